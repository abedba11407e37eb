/*
 * Loads two code/value/label lists for an ItemListView, each on an IO thread with the result
 * delivered on the main thread as a loading, success or error ApiResource. Instead of a
 * CompositeDisposable field, it chains subscriptions into one disposable reference, so disposing
 * that reference cancels every request made so far. detachView runs the base detach first and then
 * disposes that chain.
 */
package app.seed;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class ItemListPresenter extends BasePresenter<ItemListView> {
    private final ApiRepository api;
    /**
     * Single handle for all subscriptions: the first is stored as is and each later one is wrapped
     * together with the previous handle.
     */
    private Disposable disposable;

    /**
     * Public here, unlike the package-private constructors of the other presenters in this
     * package.
     */
    public ItemListPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detachView() {
        // Cancellation follows the base detach here, the reverse of the order used in
        // DalleMexPresenter.
        super.detachView();
        // The field is not reset after disposing, so later subscriptions wrap the already disposed
        // handle.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * Expects an attached view, since getView() is used before any null check.
     */
    public void loadItems() {
        getView().showItems(ApiResource.loading());
        api.getDalleMexCommodity()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> codeValueLabelResponseCentral) {
                        // Drops the result if the view detached while the request ran.
                        if (getView() != null) {
                            if (codeValueLabelResponseCentral.isSuccess()) {
                                getView().showItems(ApiResource.success(codeValueLabelResponseCentral.getData()));
                            } else {
                                getView().showItems(ApiResource.error(codeValueLabelResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showItems(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Chains the new subscription onto the existing handle: after loadItems
                        // then loadSecondaryItems the field holds CompositeDisposable(d1, d2), and
                        // a third request wraps that again as
                        // CompositeDisposable(CompositeDisposable(d1, d2), d3).
                        ItemListPresenter.this.disposable = disposable == null ? d : new CompositeDisposable(disposable, d);
                    }
                });

    }

    /**
     * Same flow as loadItems for the second list, delivered through showSecondaryItems.
     */
    public void loadSecondaryItems() {
        getView().showSecondaryItems(ApiResource.loading());
        api.getDalleMexFarm()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> codeValueLabelResponseCentral) {
                        if (getView() != null) {
                            if (codeValueLabelResponseCentral.isSuccess()) {
                                getView().showSecondaryItems(ApiResource.success(codeValueLabelResponseCentral.getData()));
                            } else {
                                getView().showSecondaryItems(ApiResource.error(codeValueLabelResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSecondaryItems(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Same chaining as in loadItems, so both requests share one handle that
                        // detachView disposes.
                        ItemListPresenter.this.disposable = disposable == null ? d : new CompositeDisposable(disposable, d);
                    }
                });

    }
}
