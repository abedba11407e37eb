/*
 * Backs a product search screen: it searches products with filters and paging, lists one trader's
 * products, loads categories, and adds products to or removes them from favorites, reporting each
 * result to ProductListView. Every request subscribes on the io scheduler and delivers on the
 * Android main thread, and each callback checks getView() before touching the view. Only the
 * category request keeps its Disposable, and detachView cancels that one. Adding, removing and
 * searching turn unknown-host or timeout failures into a retry prompt. The trader list instead
 * sends every failure through handleError, which drops network errors and shows a fixed string for
 * HTTP errors.
 */
package app.market.product;

import com.quatalia.farmcloud.R;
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

import retrofit2.HttpException;

import app.data.ApiRepository;

/**
 * Handles the presentation logic of product search and product lists.
 */
public class ProductSearchPresenter extends BasePresenter<ProductListView> {

    /**
     * Every request method dereferences repository, so it must be non-null.
     */
    private final ApiRepository repository;
    /**
     * Holds only the latest loadCategories subscription; no other request here stores its
     * Disposable.
     */
    private Disposable disposable;

    public ProductSearchPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    // Network errors are ignored here; other errors are shown to the user.
    private void handleError(Throwable e) {
        // Runs before the view check, so the trace is printed even when nothing is shown.
        e.printStackTrace();

        if (getView() != null && !(e instanceof UnknownHostException) && !(e instanceof SocketTimeoutException)) {
            // Retrofit's HttpException signals a non-success HTTP status; it maps to the generic
            // something_went_wrong resource rather than a text derived from the exception, while
            // other errors use MessageUtil's message.
            if (e instanceof HttpException) {
                getView().showErrorMessage(R.string.something_went_wrong);
            } else {
                getView().showError(MessageUtil.getDefaultErrorMessage(e));
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // Null when loadCategories was never called, so only the category request is cancelled
        // here.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Must run before the request methods, since they return early or drop their results while
     * getView() is null.
     */
    public void attachView(ProductListView view) {
        super.setView(view);
    }

    /**
     * Adds the product to favorites; product must be non-null because ProductUid() is read before
     * subscribing.
     */
    public void processProduct(final Product product, final int position) {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        repository.addToFavorite2(product.ProductUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody commonResponse) {
                        if (getView() != null) {
                            // Any emitted body counts as success, with product and position handed
                            // back so the view can update that row.
                            getView().onProcessSuccess(product, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Network failures pass product and position so the retry can re-send
                            // this same add; other failures go to showProcessError.
                            if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {
                                getView().showNetworkRetry(product, position);
                            } else {
                                getView().showProcessError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles results the same way as the list presenter's category load, and each call overwrites
     * disposable, so detachView cancels only the latest one.
     */
    public void loadCategories() {
        repository.getFarmRetailService().getProductCategoryList(repository.buildCommodityHeaders())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<ProductCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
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
                            getView().showCategoryError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards every argument unchanged, and in the same order, to getProductList, including null
     * boxed values for categoryId, latitude or longitude. Unlike the other methods it skips
     * checkViewAttached and relies only on the null-view return.
     */
    public void searchProducts(String s, Integer categoryId, Double latitude, Double longitude, String filter1, String filter2, boolean onlyAvailable, int page, int limit, String order, String orderBy) {
        if (getView() == null) {
            return;
        }

        repository.getProductList(s, categoryId, latitude, longitude, filter1, filter2, onlyAvailable, page, limit, order, orderBy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<Product>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse<CommonListData<Product>> response) {
                        if (getView() != null) {
                            // Null data, a null list or a zero-size list all mean no results; for
                            // example, a page with 0 items shows the empty state.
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
                            if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {
                                // Arguments (null, -1) tell the view that a search failed rather
                                // than a single product action.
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

    /**
     * Mirrors processProduct for removal: the captured product and position go back to the view on
     * success or on a network retry.
     */
    public void removeProduct(final Product product, final int position) {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        repository.removeFromFavorite2(product.ProductUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody commonResponse) {
                        if (getView() != null) {
                            // Any emitted body is taken as a successful removal.
                            getView().onRemoveSuccess(product, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {
                                // Network failures pass product and position so the retry can
                                // re-send this same removal; other failures go to showRemoveError.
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

    /**
     * Note that orderBy comes before order here, the reverse of searchProducts; both are passed to
     * getProductListByTrader in the order given.
     */
    public void loadProducts(String traderId, int page, int limit, String orderBy, String order) {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        repository.getProductListByTrader(traderId, page, limit, orderBy, order)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<Product>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse<CommonListData<Product>> response) {
                        if (getView() != null) {
                            // getData() is dereferenced without a null check; a
                            // NullPointerException from null data, or any exception thrown by the
                            // view calls, is caught here and passed to handleError.
                            try {
                                if (response.getData().list != null && response.getData().list.size() > 0) {
                                    getView().showProducts(response.getData().list);
                                } else {
                                    getView().showEmptyProducts();
                                }
                            } catch (Exception e) {
                                handleError(e);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Because handleError ignores network errors, an unreachable host or a
                        // timeout on this list shows nothing, unlike searchProducts, which offers
                        // a retry.
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
