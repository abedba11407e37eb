/*
 * Fetches the price info list on each loadPrices call and passes its data or its failure message
 * to the attached PriceView. The request runs on the io scheduler and reports on the main thread.
 * Its subscription is kept in a field so that detach can cancel it before the view is released.
 */
package price;

import com.quatalia.farmerapps.data.model.base.ResponseNestle;
import com.quatalia.farmerapps.data.model.priceinfo.PriceInfo;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class PricePresenter extends BasePresenter<PriceView> {

    private final ApiRepository repository;
    /**
     * Holds only the latest load's subscription, set in onSubscribe.
     */
    private Disposable disposable;

    PricePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // Disposing before super.detach means a reply still in flight is not delivered while the
        // view is being released.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    public void loadPrices() {
        // Without a view no request is made at all.
        if (getView() == null) return;

        repository.getPriceInfoList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseNestle<PriceInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseNestle<PriceInfo> priceInfoResponseNestle) {
                        // An exception thrown while showing the result is caught here. It never
                        // reaches onError, so no error is shown in that case.
                        try {
                            // A wrapper that reports success shows its data; otherwise the
                            // wrapper's own message is shown as the error.
                            if (priceInfoResponseNestle.isSuccess()) {
                                getView().showPrices(priceInfoResponseNestle.getData());
                            } else {
                                getView().showError(priceInfoResponseNestle.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Transport and stream errors are turned into text by MessageUtil, and
                            // only while a view is attached.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
