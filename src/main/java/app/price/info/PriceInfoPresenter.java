/*
 * Loads price information for a PriceInfoView through three ApiRepository requests, each run on an
 * IO thread and delivered on the Android main thread. loadPriceInfo passes the raw JsonObject on,
 * while loadPriceInfoByCode and filterPriceInfo parse it with PriceInfoGpnsr.fromJson and wrap it
 * in ApiResource.success. All three return early when no view is attached and store their
 * subscription in one shared field. detachView disposes whatever that field holds.
 */
package app.price.info;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.price_info_new.PriceInfoGpnsr;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class PriceInfoPresenter extends BasePresenter<PriceInfoView> {

    private final ApiRepository apiService;
    /**
     * Each request's onSubscribe overwrites this field, so it always holds the most recently
     * started subscription.
     */
    private Disposable disposable;

    PriceInfoPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Disposing before super.detachView stops the latest request from delivering to a detached
     * view; only that subscription is held here, so only it is disposed.
     */
    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Fetches unfiltered price information and hands the JsonObject to the view without parsing
     * it.
     */
    public void loadPriceInfo() {

        if (getView() == null) {
            return;
        }

        apiService.getPriceInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {

                        // The try covers onPriceInfoLoaded as well, so an exception thrown inside
                        // the view callback is shown as a warning.
                        try {
                            if (getView() != null) {
                                if (response != null) {
                                    getView().onPriceInfoLoaded(response);
                                } else {
                                    getView().showWarning("Error");
                                }
                            }
                        } catch (Exception e) {
                            if (getView() != null) {
                                getView().showWarning(MessageUtil.getDefaultErrorMessage(e));
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showWarning(MessageUtil.getDefaultErrorMessage(e));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches prices for one code and parses them into PriceInfoGpnsr before passing them to the
     * view.
     */
    public void loadPriceInfoByCode(String code){
        if (getView() == null) {
            return;
        }

        apiService.getPriceInfoByCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {

                        // Returning early here also keeps the catch block below from calling a
                        // null view.
                        if (getView() == null) {
                            return;
                        }
                        try {
                            if (response != null) {
                                // An exception from fromJson or from the view callback is caught
                                // below and reported as a warning with empty text.
                                getView().onPriceInfoListed(ApiResource.success(PriceInfoGpnsr.fromJson(response)));
                            } else {
                                getView().showWarning("Error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().showWarning("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showWarning(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches prices for a code and a date and delivers them parsed, like loadPriceInfoByCode.
     */
    public void filterPriceInfo(String code,String date){
        if (getView() == null) {
            return;
        }

        apiService.filterPriceInfo(code,date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) {
                            return;
                        }
                        try {

                            // The response goes straight to fromJson; any exception from parsing
                            // or from onPriceInfoFiltered ends in the catch below with an empty
                            // warning.
                            getView().onPriceInfoFiltered(ApiResource.success(PriceInfoGpnsr.fromJson(response)));

                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().showWarning("");
                        }
                    }

                    // Transport and HTTP failures arrive here and are turned into warning text by
                    // MessageUtil.
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showWarning(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
