/*
 * Loads a filtered, sorted, paged product list from ApiRepository and routes the result to a
 * MarketView: a non-empty list is shown, an empty or missing list shows the empty state, and
 * failures go to one of two error callbacks. The view must be attached through attach before
 * loadProducts is called. Every callback checks getView() again because the view may be detached
 * while the request runs.
 */
package app.market;

import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.remote.CommonListData;
import com.quatalia.farmerapps.data.model.remote.CommonResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.data.ApiRepository;

public class MarketPresenter extends BasePresenter<MarketView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public MarketPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        super.detachView();
        // A subscription is disposed only when the field is non-null, so detaching before any
        // request was made is harmless.
        if (disposable != null) disposable.dispose();
    }

    public void attach(MarketView view) {
        super.attachView(view);
    }

    /**
     * Every argument goes to getProductList as given, so filtering, sorting and paging are all
     * decided by that repository call.
     */
    public void loadProducts(String search, Integer category, Double minPrice, Double maxPrice,
                             String sortField, String sortOrder, boolean favorite, int page,
                             int size, String province, String city) {
        checkViewAttached();
        // With no view there is nothing to show, so no request is made.
        if (getView() == null) return;
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so the view is only touched on the UI thread.
        repository.getProductList(search,
                        category,
                        minPrice, maxPrice,
                        sortField,
                        sortOrder,
                        favorite,
                        page,
                        size,
                        province,
                        city)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<com.quatalia.farmerapps.data.model.market.Product>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse<CommonListData<com.quatalia.farmerapps.data.model.market.Product>> response) {
                        // The view can be detached while the request is in flight, so each
                        // callback checks it again.
                        if (getView() != null) {
                            // A null list and a list of size 0 both end in showEmptyState; a page
                            // with zero items never reaches showProducts.
                            if (response.getData().list == null || response.getData().list.size() <= 0) {
                                getView().showEmptyState();
                            } else {
                                getView().showProducts(response.getData().list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // A host that cannot be resolved or a socket timeout is reported
                            // through showProductError with no product and a stock of -1. Every
                            // other error becomes a text message from MessageUtil.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showProductError(null, -1);
                            } else {
                                getView().showErrorMessage(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
