/*
 * Loads the user's favorite products and the product categories, and removes a product from
 * favorites, reporting each outcome to the attached ProductListView. Every request subscribes on
 * the io scheduler and delivers its callbacks on the Android main thread. Each callback checks
 * getView() first, so a result that arrives after detach is dropped. The two load requests keep
 * their Disposables in separate fields, and detachView cancels only those two. An unknown-host or
 * timeout failure goes to showNetworkRetry; any other failure goes to an error message built by
 * MessageUtil.
 */
package app.market.product;

import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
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

import okhttp3.ResponseBody;

import app.data.ApiRepository;

/**
 * Handle business logic for the favorite product list.
 */
public class ProductListPresenter extends BasePresenter<ProductListView> {

    /**
     * Every request method dereferences repository, so it must be non-null.
     */
    public ProductListPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    private final ApiRepository repository;
    /**
     * Set in loadProducts' onSubscribe and replaced on each call, so detachView disposes only the
     * most recent favorites request.
     */
    private Disposable disposable;
    /**
     * Holds only the latest loadCategories subscription, for the same reason.
     */
    private Disposable categoryDisposable;

    @Override
    public void detachView() {
        // loadProducts and loadCategories each keep their own disposable, and both requests
        // are cancelled here.
        super.detachView();

        // Still null if loadProducts never subscribed before detach.
        if (disposable != null) {
            disposable.dispose();
        }

        if (categoryDisposable != null) {
            categoryDisposable.dispose();
        }
    }

    /**
     * Must run before any load or remove call, since those return early or drop their results
     * while getView() is null.
     */
    public void attachView(ProductListView view) {
        super.setView(view);
    }

    /**
     * Fetches the favorite list once and shows either the products or the empty state.
     */
    public void loadProducts() {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        // subscribeOn(io) moves the upstream request off the main thread even though it comes
        // after observeOn; observeOn puts all four callbacks on the main thread, where the view is
        // updated.
        repository.getFavoriteList().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<Product>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(CommonResponse<CommonListData<Product>> response) {
                        if (getView() != null) {
                            // Null data, a null list and a zero-size list all lead to
                            // showEmptyProducts; for example, a response whose list has 0 items
                            // shows the empty state.
                            if (response.getData() != null && response.getData().list != null && response.getData().list.size() > 0) {
                                getView().showProducts(response.getData().list);
                            } else {
                                getView().showEmptyProducts();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Arguments (null, -1) tell the view that the list load failed, not a
                            // product removal, which passes its own product and position.
                            if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {
                                getView().showNetworkRetry(null, -1);
                            } else {
                                getView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadCategories() {
        // Unlike loadProducts, this does not call checkViewAttached or check the view before
        // sending the request; the view is checked only when a result arrives.
        repository.getFarmRetailService().getProductCategoryList(repository.buildCommodityHeaders())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<ProductCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        categoryDisposable = d;
                    }

                    @Override
                    public void onNext(CommonResponse<CommonListData<ProductCategory>> response) {
                        // Null data or a null list is dropped without any view call; only a
                        // non-null empty list reaches showEmptyCategories.
                        if (response.getData() == null || response.getData().list == null) return;
                        if (getView() != null) {
                            if (response.getData().list.size() > 0) {
                                getView().showCategories(response.getData().list);
                            } else {
                                getView().showEmptyCategories();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Category failures, network ones included, go to showCategoryError
                            // and get no retry prompt.
                            getView().showCategoryError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Captures product and position as finals, so the success and retry callbacks can point the
     * view back at the same row.
     */
    public void removeProduct(final Product product, final int position) {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        // product must be non-null, since ProductUid() is called on it before subscribing.
        repository.removeFromFavorite2(product.ProductUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not stored, so detachView does not cancel a removal in
                    // flight; the getView() checks below keep a late result from reaching a
                    // detached view.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody commonResponse) {
                        if (getView() != null) {
                            // Any emitted body counts as success, and its content is not read.
                            getView().onRemoveSuccess(product, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Passing the product and position lets the view's retry re-run this
                            // same removal.
                            if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {
                                getView().showNetworkRetry(product, position);
                            } else {
                                getView().showRemoveError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
