/*
 * Loads one page of kiosk sellers for the district stored in the saved profile and sends loading,
 * success or error states to the attached GarsaNiaView. loadKioskSellers reads the district,
 * cancels any earlier request and subscribes to the repository call. The subscription is kept in
 * the shared disposable field so that the next load or onDetach can cancel it.
 */
package kiosk2;

import app.data.ApiRepository;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class GarsaNiaPresenter extends BasePresenter<GarsaNiaView> {

    private final ApiRepository repository;
    /**
     * Subscription of the latest load; set in onSubscribe, disposed before each new load and again
     * on detach.
     */
    private Disposable disposable;

    GarsaNiaPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        // The pending request is cancelled before the base class detaches the view, so its results
        // are not delivered afterwards.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDetach();
    }

    public void loadKioskSellers(int page, int pageSize, String keyword) {
        // Loading goes out before the district check, so an empty district shows loading and then
        // the error.
        getView().showKioskSellers(ApiResource.loading());
        String districtId = LabelValue.safeString(repository.loadProfileLabel().districtId());
        checkViewAttached();
        // Cancels a load still running, so only results for the newest page and keyword reach the
        // view.
        RxUtil.disposeIfNotDisposed(disposable);
        // With no district, the view gets a string-resource error and no request is sent.
        if (StringUtils.isEmptyText(districtId)) {
            getView().showKioskSellers(ApiResource.error(R.string.error_message_kiosk_empty_district_id));
            return;
        }
        // subscribeOn runs the request on the io scheduler, and observeOn delivers every callback
        // on the Android main thread.
        repository.getKiosByDistrictId2(districtId, page, pageSize, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<GarsaNiaRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<GarsaNiaRetailResponse>> responseData) {
                        // Exceptions from unwrapping the nested getData chain or from conversion
                        // become an error state instead of reaching onError.
                        try {
                            if (responseData.isSuccess()) {
                                // On success, the inner result's data is converted by
                                // GarsaNia.fromListGarsaNiaResponse into the list the view shows.
                                getView().showKioskSellers(ApiResource.success(GarsaNia.fromListGarsaNiaResponse(
                                        responseData.getData().getData())));
                            } else {
                                getView().showKioskSellers(ApiResource.error(responseData.getMessage()));
                            }
                        } catch (Exception ex) {
                            getView().showKioskSellers(ApiResource.error(ex));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showKioskSellers(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
}
