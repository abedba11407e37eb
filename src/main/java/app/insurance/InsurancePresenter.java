/*
 * Loads three kinds of insurance data (disbursement history, a page of policies, and a package's
 * detail with its terms) and hands each to the attached view as a loading, success or error
 * resource. Each load method returns early when no view is attached and shows a loading state
 * first. It then subscribes to a repository call whose request runs on the io scheduler and whose
 * callbacks arrive on the Android main thread. Every subscription is recorded in both disposable
 * holders, which detachView empties before the base presenter lets go of the view.
 */
package app.insurance;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.data.model.miberia.packagedetail.PackageDetailAndTermConditionModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MibeRiaMyPoliciesModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InsurancePresenter extends BasePresenter<InsuranceView> {

    /**
     * Only the most recent subscription is kept in disposable, because each load overwrites it;
     * every subscription is also added to disposables, which detachView clears.
     */
    private final ApiRepository apiService;
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The repository is the only data source and is used by every load method.
     */
    InsurancePresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void detachView() {
        // The null check covers a detach that happens before any load has subscribed.
        if (this.disposable != null) {
            if (!this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
        }
        disposables.clear();
        super.detachView();
    }

    /**
     * Requests one page of disbursement history for a policy, sorted by sortField, with the fourth
     * repository argument fixed to true; without an attached view nothing is requested and no
     * loading state is shown.
     */
    public void loadDisbursementHistory(int page, int pageSize, String policyNumber, String sortField){
        if(getView() == null){
            return;
        }
        // Loading is shown before subscribing so the view can display progress while the io
        // request runs.
        getView().showDisbursementHistory(ApiResource.loading());
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves the callbacks to the main thread, where the view may be touched.
        apiService.getDisbursementHistory(page, pageSize, policyNumber, true, sortField)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DisbursementHistoryModel>>() {
                    @Override
                    public void onNext(ResponseCentral<DisbursementHistoryModel> disbursementHistoryModelResponseCentral) {
                        try{
                            // A non-null reply becomes a success that wraps only its data part,
                            // and a null reply becomes an error with an empty message; any
                            // exception thrown while showing is printed and swallowed, so it never
                            // reaches onError.
                            if(disbursementHistoryModelResponseCentral != null){
                                getView().showDisbursementHistory(ApiResource.success(disbursementHistoryModelResponseCentral.getData()));
                            } else {
                                getView().showDisbursementHistory(ApiResource.error(""));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is shown only while a view is attached, and the throwable's
                        // message, which can be null, becomes the error text.
                        if(getView() != null){
                            getView().showDisbursementHistory(ApiResource.error(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // This runs before the request is made, so a load still in flight when the
                        // view detaches can be cancelled.
                        InsurancePresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }

    /**
     * Follows the same flow as the disbursement load, but the whole reply model, not a data field,
     * is wrapped in the success resource.
     */
    public void loadPolicies(int page, int pageSize, String policyNumber){
        if(getView() == null){
            return;
        }
        getView().showPolicies(ApiResource.loading());
        apiService.getMyPolicies(page, pageSize, policyNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MibeRiaMyPoliciesModel>() {
                    @Override
                    public void onNext(MibeRiaMyPoliciesModel mibeRiaMyPoliciesModel) {
                        try{
                            if(mibeRiaMyPoliciesModel != null){
                                getView().showPolicies(ApiResource.success(mibeRiaMyPoliciesModel));
                            } else {
                                getView().showPolicies(ApiResource.error(""));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            getView().showPolicies(ApiResource.error(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        InsurancePresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }

    /**
     * Fetches a package's detail together with its terms and conditions under a given policy
     * number, and passes the whole model to the view on success.
     */
    public void loadPackageDetail(String packageNumber, String policyNumber){
        if(getView() == null){
            return;
        }
        getView().showPackageDetail(ApiResource.loading());
        apiService.getPackageDetail(packageNumber, policyNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PackageDetailAndTermConditionModel>() {
                    @Override
                    public void onNext(PackageDetailAndTermConditionModel packageDetailAndTermConditionModel) {
                        try{
                            if(packageDetailAndTermConditionModel != null){
                                getView().showPackageDetail(ApiResource.success(packageDetailAndTermConditionModel));
                            } else {
                                getView().showPackageDetail(ApiResource.error(""));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other loads, an error is reported only when a view is still
                        // attached.
                        if(getView() != null){
                            getView().showPackageDetail(ApiResource.error(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every load writes to the same field, so starting a package load replaces
                        // the handle of an earlier history or policy load, which is then reachable
                        // only through the composite.
                        InsurancePresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }
}
