/*
 * Drives the product detail screen through three independent server calls: adding a product to
 * favorites, removing it, and fetching the first product that matches a text query. Each call runs
 * on the IO scheduler, delivers to the main thread, and checks for an attached view in every
 * callback. Favorite callbacks carry the product and list position back to the view. Connectivity
 * failures (unknown host or socket timeout) go to showNetworkRetry, and all other errors become a
 * message from MessageUtil. Only the search subscription is kept for cancellation in detachView.
 */
package app.market.product;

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

import okhttp3.ResponseBody;

import app.data.ApiRepository;

/**
 * Handles the presentation logic of the product detail.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    private final ApiRepository repository;
    /**
     * Set only by searchFirstProduct; favorite add and remove requests are not stored here, so
     * detachView does not cancel them.
     */
    private Disposable disposable;

    @Override
    public void detachView() {
        super.detachView();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void attachView(ProductDetailView view) {
        super.setView(view);
    }

    public ProductDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Adds the product to favorites by its uid. product and position are passed back to the view
     * unchanged, so it can update the matching row on success or offer a retry for the same item;
     * for example, position 3 comes back as 3 in onProcessSuccess or showNetworkRetry.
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
                    public void onNext(ResponseBody responseBody) {
                        if (getView() != null) {
                            getView().onProcessSuccess(product, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Only these two exception types count as connectivity failures; an
                            // HTTP error status or a parse failure falls through to
                            // showProcessError.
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
     * Looks up products matching query and reports the first one. The fixed arguments fill the
     * same positions that ProductSearchPresenter.searchProducts uses for category, coordinates,
     * filters, availability, page and limit, with page 1 and the strings "ProductUID" and "ASC" in
     * the two ordering slots.
     */
    public void searchFirstProduct(String query) {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        repository.getProductList(query, 0, 0.0, 0.0, "", "", false, 1, 0, "ProductUID", "ASC")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse<CommonListData<Product>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that detachView can cancel a search that is still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(CommonResponse<CommonListData<Product>> response) {
                        if (getView() != null) {
                            // A null or empty list leads to onNoProductFound; otherwise only
                            // element 0 is passed on, so five matches yield just the first.
                            if (response.getData().list != null && response.getData().list.size() > 0) {
                                getView().onFirstProductLoaded(response.getData().list.get(0));
                            } else {
                                getView().onNoProductFound();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {
                                // No product or position applies to a search, so null and -1 are
                                // passed in their place.
                                getView().showNetworkRetry(null, -1);
                            } else {
                                getView().showFirstProductError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works like processProduct but removes the product from favorites: the same thread handling
     * and error split apply, and results go to onRemoveSuccess and showRemoveError instead.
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
                            getView().onRemoveSuccess(product, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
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
