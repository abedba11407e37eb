/*
 * Loads product categories and products for a screen through one generic repository call, getData,
 * keyed by the model class. Both loads request on the IO scheduler and deliver on the main thread.
 * They pass successful data or the response message to the view. On a request error, categories
 * fall back to a fixed local list shown after the error, while products show only the error. Both
 * observers store their subscription in one shared field.
 */
package app.veltavex;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProductCategory;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;

public class DorvoVanPresenter extends BasePresenter<DorvoVanView> {

    /**
     * Answers getData for both loads; the class argument selects which model type the response
     * list holds.
     */
    private final ApiRepository repository;
    /**
     * Each onSubscribe overwrites it, so it refers only to the load that subscribed last.
     */
    private Disposable disposable;

    /**
     * Unlike the profile presenter, nothing is checked before the request; only the callbacks test
     * for an attached view.
     */
    public void loadCategories() {
        // subscribeOn places the request on the IO pool regardless of its position, and observeOn
        // delivers every callback on the main thread.
        repository.getData(DorvoVanProductCategory.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<DorvoVanProductCategory>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<DorvoVanProductCategory> response) {
                        if (getView() != null) {
                            // A successful response shows its data list; any other response sends
                            // its message down the category error path instead.
                            if (response.isSuccess()) getView().showCategories(response.getData());
                            else getView().showCategoryError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is logged before the view check, so the error is
                        // recorded even when no view is attached.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showCategoryError(MessageUtil.getDefaultErrorMessage(e));
                            // Fallback categories are built from three strings each in constructor
                            // order, with IDs "0" to "3" and "Semua" first.
                            List<DorvoVanProductCategory> categories = new ArrayList<>();
                            categories.add(new DorvoVanProductCategory("0", "Semua", "7"));
                            categories.add(new DorvoVanProductCategory("1", "Bibit", "2"));
                            categories.add(new DorvoVanProductCategory("2", "Pupuk", "1"));
                            categories.add(new DorvoVanProductCategory("3", "Pestisida", "4"));
                            // The fallback list goes through the same showCategories call as
                            // server data, so the view cannot tell them apart by the call alone.
                            getView().showCategories(categories);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads products. An unsuccessful response or a request error shows only its message; no
     * locally built list reaches the view.
     */
    public void loadProducts() {
        // Same flow as loadCategories, with DorvoVanProduct as the model class passed to getData.
        repository.getData(DorvoVanProduct.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<DorvoVanProduct>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<DorvoVanProduct> response) {
                        if (getView() != null) {
                            // Success shows the response data; otherwise the response message goes
                            // to the product error path.
                            if (response.isSuccess()) getView().showProducts(response.getData());
                            else getView().showProductError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged before the view check, matching the category error handling.
                        e.printStackTrace();
                        if (getView() != null) {
                            // MessageUtil.getDefaultErrorMessage turns the throwable into the text
                            // the view shows.
                            getView().showProductError(MessageUtil.getDefaultErrorMessage(e));
                            // Sample products, built but not handed to the view: a failed request
                            // lists no made-up products.
                            List<DorvoVanProduct> products = new ArrayList<>();
                            // Each sample reuses the product variable for a new instance. Every
                            // field is set as a string, including prices, discount and stock.
                            DorvoVanProduct product = new DorvoVanProduct();
                            product.setImage("https://images.tokopedia.net/img/cache/700/product-1/2020/2/22/20035095/20035095_13860b1e-0935-4a41-bf01-aeee23890ebe_2048_2048");
                            product.setId("1");
                            product.setCategory("Pupuk");
                            product.setName("GDM Black BOS (Bio Organic Stimulant)");
                            product.setUnit("1pack = 1kg");
                            product.setDiscount("10");
                            product.setBasePrice("120000");
                            product.setPrice("85000");
                            product.setStock("90");
                            products.add(product);

                            // The second sample has equal base price and price with discount "0",
                            // and stock "0".
                            product = new DorvoVanProduct();
                            product.setImage("https://www.static-src.com/wcsstore/Indraprastha/images/catalog/full//100/MTA-8414488/iseki_traktor_pertanian_nt-548f_-_iseki__full01_pvlpmtgr.jpg");
                            product.setId("2");
                            product.setCategory("Alat Pertanian");
                            product.setName("Iseki NT-548F");
                            product.setUnit("1unit");
                            product.setDiscount("0");
                            product.setBasePrice("12000");
                            product.setPrice("12000");
                            product.setStock("0");
                            products.add(product);

                            // The third sample also carries equal prices and no discount.
                            product = new DorvoVanProduct();
                            product.setImage("https://s3.bukalapak.com/img/8091853222/large/bibit_coklat_kakao_super.jpg");
                            product.setId("3");
                            product.setCategory("Bibit");
                            product.setName("Bibit Cacao - Super A");
                            product.setUnit("1pack = 6biji");
                            product.setDiscount("0");
                            product.setBasePrice("45000");
                            product.setPrice("45000");
                            product.setStock("400");
                            products.add(product);

                            // The fourth sample halves its base price, with discount "50" and
                            // price "50000".
                            product = new DorvoVanProduct();
                            product.setImage("https://saprotan-utama.com/wp-content/uploads/2020/11/52_Avidor-25WP.jpg");
                            product.setId("4");
                            product.setCategory("Bibit");
                            product.setName("Avidor 25WP");
                            product.setUnit("1pack = 6biji");
                            product.setDiscount("50");
                            product.setBasePrice("100000");
                            product.setPrice("50000");
                            product.setStock("1000");
                            products.add(product);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Package-private constructor taking the repository that both loads query.
     */
    DorvoVanPresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
