/*
 * Fetches a kiosk's services and its service categories by the kiosk's email, and reports each
 * outcome to a KioskView as an ApiResource. Both loads reject an empty email with a
 * string-resource error before any request. They run the repository call on the io scheduler and
 * deliver results on the Android main thread. A successful response is mapped into domain lists
 * with KioskService.fromListKioskServiceResponse or KioskCategory.fromResponse. An unsuccessful
 * one becomes an error carrying the server message, and a thrown exception or stream error becomes
 * an error carrying the throwable. Only the services subscription is stored, so detach cancels
 * that request alone.
 */
package app.kiosk2;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskService;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskCategoryRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskServiceRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class KioskPresenter extends BasePresenter<KioskView>
{

    private final ApiRepository repository;
    /**
     * Set in the services observer's onSubscribe and overwritten by each later services load; the
     * categories load never writes it.
     */
    private Disposable disposable;

    /**
     * Instantiates a new Kiosk presenter.
     *
     * @param repository ApiRepository parameter to get data from API
     */
    KioskPresenter(ApiRepository repository){
        this.repository = repository;
    }

    @Override
    public void detach()
    {
        // The isDisposed check skips a subscription that has already been disposed. Disposing
        // before super.detach stops pending services callbacks.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    /**
     * Method to get data Kiosk Service list from API.
     * @param email Used as Key for getting data from API
     * @param page Parameter page for scroll
     * @param limit Parameter limit for scroll
     * @param sortBy  Parameter template to sort data
     * @param keyword Parameter keyword to search data*/
    public void loadKioskServices(final String email, final int page, final int limit, final String sortBy, final String keyword)
    {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        // Unlike loadKioskCategories, no loading state is shown first, so the view receives only
        // the final error or result.
        if(StringUtils.isEmptyText(email)) {
            getView().showKioskServices(ApiResource.error(R.string.error_message_kiosk_email_empty));
            return;
        }

        repository.getServiceByKiosEmail2(email,page, limit, sortBy, keyword)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(final ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>> kioskServices)
                    {
                        try {
                            if (getView() != null) {
                                // The payload sits two levels deep: getData on the outer object
                                // yields the result wrapper, whose own getData supplies what
                                // fromListKioskServiceResponse converts.
                                if (kioskServices.isSuccess()) {
                                    getView().showKioskServices(ApiResource.success(
                                            KioskService.fromListKioskServiceResponse(
                                                    kioskServices.getData()
                                                            .getData()
                                            )
                                    ));
                                } else {
                                    getView().showKioskServices(ApiResource.error(kioskServices.getMessage()));
                                }
                            }
                        } catch (Exception e) {
                            // A null or malformed payload that makes the mapping throw ends here
                            // as an error state rather than as an Rx onError.
                            if (getView() != null) {
                                getView().showKioskServices(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Stream failures are logged and then shown as an error state.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showKioskServices(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    /**
     * Method to get data Kiosk Category list from API.
     * @param email Used as Key for getting data from API*/
    public void loadKioskCategories(final String email)
    {
        checkViewAttached();

        if (getView() == null) {
            return;
        }

        // The loading state goes out before the email check, so an empty email produces loading
        // followed immediately by the error.
        getView().showKioskCategories(ApiResource.loading());

        if(StringUtils.isEmptyText(email)) {
            getView().showKioskCategories(ApiResource.error(R.string.error_message_kiosk_email_empty));
            return;
        }

        repository.getServiceCategoryByKiosEmail2(email)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseCentral<KioskCategoryRetailResponse>>()
                {
                    // The subscription is not kept, so detach cannot cancel a categories request,
                    // and its callbacks rely on the view checks below.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseCentral<KioskCategoryRetailResponse> kioskCategories)
                    {
                        // Here the view check sits outside the try, so the catch reuses it instead
                        // of testing the view again.
                        if (getView() != null) {
                            try {
                                if(kioskCategories.isSuccess()){
                                    getView().showKioskCategories(ApiResource.success(
                                            KioskCategory.fromResponse(
                                                    kioskCategories.getData()
                                            )
                                    ));
                                }else{
                                    getView().showKioskCategories(ApiResource.error(kioskCategories.getMessage()));
                                }
                            }catch (Exception e){
                                getView().showKioskCategories(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showKioskCategories(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

}
