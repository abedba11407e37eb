/*
 * Loads the commodity price list from the repository and hands it to the view as a list of
 * TraderPriceInfo objects. The request runs on the io scheduler and its results arrive on the main
 * thread. The handle from onSubscribe is kept so that detach can cancel a pending request. Unlike
 * the other presenters, this one sends no loading state before the request starts.
 */
package app.trader;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseNestle;
import com.quatalia.farmerapps.data.model.priceinfo.PriceInfo;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TraderPricePresenter extends BasePresenter<TraderPriceView> {
    /**
     * Handle of the most recent load; a second call overwrites it without disposing the first.
     */
    private Disposable disposable;
    private final ApiRepository repository;

    TraderPricePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    public void loadTraderPrices() {
        // Returns early when no view is attached, so no request is made.
        if(getView() == null)
            return;

        repository.getPriceInfoList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseNestle<PriceInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseNestle<PriceInfo> resource) {
                        // Any exception thrown while mapping or showing the rows is caught and
                        // printed here, so it never reaches onError and the view gets no result
                        // for it.
                        try {
                            // A successful response gives the view its price rows, each copied
                            // into a TraderPriceInfo; a failed one gives the server's message.
                            if (resource.isSuccess()) {
                                List<TraderPriceInfo> prices = new ArrayList<>();
                                // Each field is copied one to one, with commodity becoming
                                // commodityName. An empty data list gives the view an empty
                                // success list.
                                for (PriceInfo row : resource.getData()) {
                                    TraderPriceInfo price = new TraderPriceInfo();
                                    price.setCommodityName(row.getCommodity());
                                    price.setPrice(row.getPrice());
                                    price.setPercentage(row.getPercentage());
                                    price.setQuota(row.getQuota());
                                    price.setDate(row.getDate());
                                    prices.add(price);
                                }
                                getView().showTraderPrices(ApiResource.success(prices));
                            } else {
                                getView().showTraderPrices(ApiResource.error(resource.getMessage()));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null) {
                            // Failures in the request pass the Throwable itself to the view.
                            getView().showTraderPrices(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
