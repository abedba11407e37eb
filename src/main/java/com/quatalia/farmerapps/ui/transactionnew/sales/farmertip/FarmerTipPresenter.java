/*
 * Fetches the farmer's tips for a date range from ApiRepository on an IO thread and reports them
 * to FarmerTipView on the main thread. Each request first sends a loading state, then a success
 * with the parsed rows, or an error built from the response's "errors" object or from the thrown
 * exception. Only one request is kept: a new load, or detachView, disposes the previous
 * subscription. parse turns the raw JSON into TransactionNewSales objects with only their tips
 * fields set.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.farmertip;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the tips the farmer received (GET farmer-tips) between two dates (yyyy-MM-dd). The rows
 * are read from the response's "results" (or "result", "data") array; a response with "errors"
 * shows its detail text.
 */
public class FarmerTipPresenter extends BasePresenter<FarmerTipView> {

    private final ApiRepository repository;
    /**
     * Holds the current request's subscription, set in onSubscribe; it lets a newer load or
     * detachView cancel it.
     */
    private Disposable disposable;

    /**
     * Package-private; FarmerTipPresenterFactory builds it for the component.
     */
    FarmerTipPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposing before the base detach means no callback of the old request can fire once the
        // view is gone.
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void loadTips(String startDate, String endDate) {
        // Without an attached view nothing would receive the states, so no request is made at all.
        if (getView() == null) return;
        // Cancelling the previous request stops an older, slower response from overwriting a newer
        // one.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().showTips(ApiResource.loading());
        repository.getListFarmerTips(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        // The view is checked again because it may have been detached between
                        // subscribing and the response arriving.
                        if (getView() == null) return;
                        // An "errors" object takes priority over any rows in the same response,
                        // and its "detail" string becomes the error message.
                        if (json.has("errors") && json.get("errors").isJsonObject()) {
                            getView().showTips(ApiResource.error(JsonUtil.getStringOrEmpty(json.getAsJsonObject("errors"), "detail")));
                            return;
                        }
                        getView().showTips(ApiResource.success(parse(json)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showTips(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks for the rows under "results", then "result", then "data", taking the first key whose
     * value is a JSON array. For example, {"result": {}, "data": [ ... ]} uses "data", because
     * "result" is not an array. With none of the three, the list comes back empty rather than
     * null.
     */
    static List<TransactionNewSales> parse(JsonObject json) {
        List<TransactionNewSales> tips = new ArrayList<>();
        JsonArray rows = null;
        for (String key : new String[]{"results", "result", "data"}) {
            if (json.has(key) && json.get(key).isJsonArray()) {
                rows = json.getAsJsonArray(key);
                break;
            }
        }
        if (rows == null) return tips;
        for (JsonElement element : rows) {
            // Entries that are not objects, such as numbers or nulls inside the array, are
            // skipped, so the list can be shorter than the array.
            if (!element.isJsonObject()) continue;
            JsonObject row = element.getAsJsonObject();
            TransactionNewSales tip = new TransactionNewSales();
            // Every field is read through getStringOrEmpty under its tips key; the amount and the
            // date stay strings here and are formatted later by the fragment's adapter.
            tip.setTipsUserName(JsonUtil.getStringOrEmpty(row, "tipsUserName"));
            tip.setTipsStatus(JsonUtil.getStringOrEmpty(row, "tipsStatus"));
            tip.setTipsMessage(JsonUtil.getStringOrEmpty(row, "tipsMessage"));
            tip.setTipsValue(JsonUtil.getStringOrEmpty(row, "tipsValue"));
            tip.setTipsDate(JsonUtil.getStringOrEmpty(row, "tipsDate"));
            tips.add(tip);
        }
        return tips;
    }
}
