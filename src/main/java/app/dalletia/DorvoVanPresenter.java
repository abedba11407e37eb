/*
 * Loads DorvoVan transactions through the API repository and passes them to the attached view,
 * showing the list on a successful response and an error message otherwise. Each loadTransactions
 * call starts its own subscription; the request runs on the io scheduler and its callbacks run on
 * the Android main thread, where the view is checked for presence before every update. On a failed
 * request a sample transaction list is assembled locally, but only the error text reaches the
 * view.
 */
package app.dalletia;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;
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
    private final ApiRepository repository;
    /**
     * Set in onSubscribe; each call to loadTransactions replaces the reference held from the
     * previous subscription.
     */
    private Disposable disposable;

    /**
     * Package-private, so only code in app.dalletia can create the presenter; the repository is
     * kept for every later load.
     */
    DorvoVanPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadTransactions() {
        // subscribeOn puts the repository work on the io scheduler wherever it appears in the
        // chain, while observeOn moves onNext and onError to the main thread so the view can be
        // updated.
        repository.getData(DorvoVanTransaction.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<DorvoVanTransaction>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }


                    @Override
                    public void onNext(Response<DorvoVanTransaction> response) {
                        // getView() is null when no view is attached, for example when the screen
                        // is gone before the response arrives; the result is then dropped.
                        if (getView() != null) {
                            // A response that arrives but reports failure shows the server's own
                            // message, unlike onError, which shows a default message built by
                            // MessageUtil from the throwable.
                            if (response.isSuccess()) {
                                getView().showTransactions(response.getData());
                            } else {
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The stack trace is printed before the view check, so it is logged even
                        // when no view is attached.
                        throwable.printStackTrace();
                        if (getView() != null) {
                            // Only the error message reaches the view: the sample list below is
                            // not shown, so a failed request lists no made-up transactions.
                            getView().showError(MessageUtil.getDefaultErrorMessage(throwable));

                            // Sample transactions, built but not handed to the view
                            List<DorvoVanTransaction> list=new ArrayList<>();

                            DorvoVanTransaction trnsc1 = new DorvoVanTransaction();
                            trnsc1.setId("1");
                            trnsc1.setDate("2022-12-22 00:00:00");
                            trnsc1.setStatus("Penggunaan menunggu konfirmasi");
                            trnsc1.setStore(new DorvoVanStore("Example Store","3.22km","Example Street 1, Example City"));

                            List<DorvoVanTransactionProduct> listProducts=new ArrayList<>();

                            DorvoVanProduct product1=new DorvoVanProduct();
                            product1.setImage("https://images.tokopedia.net/img/cache/700/product-1/2020/2/22/20035095/20035095_13860b1e-0935-4a41-bf01-aeee23890ebe_2048_2048");
                            product1.setId("1");
                            product1.setCategory("Pupuk");
                            product1.setName("GDM Black BOS (Bio Organic Stimulant)");
                            product1.setUnit("1pack = 1kg");
                            product1.setDiscount("10");
                            product1.setBasePrice("120000");
                            product1.setPrice("85000");
                            product1.setStock("90");

                            // The line item takes the product's id as its own and wraps the
                            // product with a quantity of 2.0.
                            DorvoVanTransactionProduct pduct=new DorvoVanTransactionProduct();
                            pduct.setId(product1.getId());
                            pduct.setQty(2.0);
                            pduct.setProduct(product1);
                            listProducts.add(pduct);

                            trnsc1.setListProduct(listProducts);
                            list.add(trnsc1);


                            DorvoVanTransaction trnsc2 = new DorvoVanTransaction();
                            trnsc2.setId("2");
                            trnsc2.setDate("2021-09-16 00:00:00");
                            trnsc1.setStore(new DorvoVanStore("Example Store","3.22km","Example Street 1, Example City"));
                            trnsc2.setStatus("Barang sedang diproses");
                            list.add(trnsc2);
                            // trnsc2 shares the same store object and the same product list
                            // instance as trnsc1, so a change made through one transaction shows
                            // in the other.
                            trnsc2.setStore(trnsc1.getStore());
                            trnsc2.setListProduct(listProducts);


                        }

                    }

                    // Nothing runs on completion; the view is updated only from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
