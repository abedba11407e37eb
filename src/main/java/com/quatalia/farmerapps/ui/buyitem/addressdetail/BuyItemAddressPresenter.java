/*
 * Presents a buy-item address form: it loads one stored address by id, loads the lists for each
 * location level, and saves an edited address. Every public method first pushes a loading state to
 * the view. It then subscribes to a repository call that runs on the io scheduler and delivers on
 * the Android main thread, and maps the response to an ApiResource success or error for the
 * matching view method. All subscriptions share one CompositeDisposable that detach clears, and
 * the disposable field additionally tracks the latest address load. Each method calls getView() on
 * its first line, so a view must be attached before any of them is called.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class BuyItemAddressPresenter extends BasePresenter<BuyItemAddressView> {
    /**
     * Source of every request here, and of the profile label whose phone number saveAddress copies
     * into the address.
     */
    private final ApiRepository repository;
    /**
     * Holds the subscription of the last address load. Every request is also added to
     * disposables, which detach clears.
     */
    private Disposable disposable;
    /**
     * Receives every subscription from onSubscribe. clear() disposes them all but keeps the
     * composite usable, so the presenter can be attached and used again after detach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BuyItemAddressPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        super.detach();
        disposables.clear();

        if(disposable != null){
            disposable.dispose();
        }
    }

    /**
     * The id goes unchanged to getFarmRetailAddressById2, and the view then gets loading followed
     * by one success or error per emitted response.
     */
    public void loadAddress(String id){
        getView().showAddress(ApiResource.loading());

        BuyItemUtil.getSessionValue();

        checkViewAttached();
        // Disposes the previous address request before starting this one. The list and save methods
        // skip this step, so their earlier requests are not cancelled.
        RxUtil.disposeIfNotDisposed(disposable);
        // observeOn puts the callbacks on the main thread, and subscribeOn runs the request on io
        // whatever its position in the chain. This chain has no take(1), unlike the other loads,
        // so every item the source emits is rendered until it completes.
        repository.getFarmRetailAddressById2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemAddressResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the handle lets the next loadAddress call cancel this request.
                        // Adding it to the composite as well means detach cancels it even if no
                        // later load happens.
                        BuyItemAddressPresenter.this.disposable = disposable;
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemAddressResponse> responseCentralObject) {
                        // The view may have detached while the request was in flight, and every
                        // callback below returns early in that case.
                        if(getView() == null){
                            return;
                        }
                        // An exception thrown while reading the response or rendering it becomes
                        // an error state for the view instead of escaping onNext. If showAddress
                        // itself threw, it is called a second time here with the error.
                        try {
                            if(responseCentralObject.isSuccess()){
                                getView().showAddress(ApiResource.success(responseCentralObject.getData()));
                            } else {
                                // A response that arrived but reports failure carries a server
                                // message. Transport and parsing failures arrive in onError
                                // instead.
                                getView().showAddress(ApiResource.error(responseCentralObject.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showAddress(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() == null){
                            return;
                        }
                        getView().showAddress(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the top location list from getRefCountry and sends it to showProvinces. It takes no
     * argument, unlike the later levels.
     */
    public void loadProvinces(){
        getView().showProvinces(ApiResource.loading());
        repository.getRefCountry()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only added to the composite, so repeated calls run side by side and each
                        // one renders its own result.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<BuyItemLocationResponse> locationResponseResponseCentral) {
                        if(getView() == null){
                            return;
                        }
                        if(locationResponseResponseCentral.isSuccess()){
                            getView().showProvinces(ApiResource.success(locationResponseResponseCentral.getData()));
                        } else {
                            getView().showProvinces(ApiResource.error(locationResponseResponseCentral.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view check, so the failure is
                        // logged even after detach.
                        e.printStackTrace();
                        if(getView() == null){
                            return;
                        }
                        getView().showProvinces(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The country string is passed unchanged to getRefDistrict, with no check for null or empty.
     * The result goes to showCities.
     */
    public void loadCities(String country) {
        getView().showCities(ApiResource.loading());
        // Same pipeline as loadProvinces: main-thread delivery, a single response and work on io.
        repository.getRefDistrict(country)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<BuyItemLocationResponse> locationResponseResponseCentral) {
                        if(getView() == null){
                            return;
                        }
                        // isSuccess picks the branch. On success the data list is passed through
                        // as is, otherwise the response message becomes the error.
                        if(locationResponseResponseCentral.isSuccess()){
                            getView().showCities(ApiResource.success(locationResponseResponseCentral.getData()));
                        } else {
                            getView().showCities(ApiResource.error(locationResponseResponseCentral.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getView() == null){
                            return;
                        }
                        getView().showCities(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The city string is passed to getRefProvince, and the list is shown through showDistricts.
     * The flow is the same as the other location loads.
     */
    public void loadDistricts(String city){
        getView().showDistricts(ApiResource.loading());
        // Nothing cancels an earlier districts request, so if two calls overlap the view shows
        // whichever response arrives last.
        repository.getRefProvince(city)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<BuyItemLocationResponse> locationResponseResponseCentral) {
                        if(getView() == null){
                            return;
                        }
                        if(locationResponseResponseCentral.isSuccess()){
                            getView().showDistricts(ApiResource.success(locationResponseResponseCentral.getData()));
                        } else {
                            getView().showDistricts(ApiResource.error(locationResponseResponseCentral.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getView() == null){
                            return;
                        }
                        getView().showDistricts(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The district string goes to getRefSubDistrict, and the result is rendered by
     * showSubDistricts.
     */
    public void loadSubDistricts(String district){
        getView().showSubDistricts(ApiResource.loading());
        repository.getRefSubDistrict(district)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<BuyItemLocationResponse> locationResponseResponseCentral) {
                        if(getView() == null){
                            return;
                        }
                        // Error messages come from the response body here, while exceptions from
                        // onError are passed to ApiResource.error as Throwables.
                        if(locationResponseResponseCentral.isSuccess()){
                            getView().showSubDistricts(ApiResource.success(locationResponseResponseCentral.getData()));
                        } else {
                            getView().showSubDistricts(ApiResource.error(locationResponseResponseCentral.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getView() == null){
                            return;
                        }
                        getView().showSubDistricts(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The sub-district string goes to getFarmRetailVillages, the last location level loaded here,
     * and the list is shown through showVillages.
     */
    public void loadVillages(String subDistrict){
        getView().showVillages(ApiResource.loading());
        repository.getFarmRetailVillages(subDistrict)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<BuyItemLocationResponse> locationResponseResponseCentral) {
                        if(getView() == null){
                            return;
                        }
                        if(locationResponseResponseCentral.isSuccess()){
                            getView().showVillages(ApiResource.success(locationResponseResponseCentral.getData()));
                        } else {
                            getView().showVillages(ApiResource.error(locationResponseResponseCentral.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged before the null-view check, as in the other location loads, and
                        // then reported through showVillages if a view is still attached.
                        e.printStackTrace();
                        if(getView() == null){
                            return;
                        }
                        getView().showVillages(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The caller's address object is changed in place before it is sent, so after the call it
     * holds the session entity id and the profile phone.
     */
    public void saveAddress(BuyItemAddressResponse address) {
        getView().showSaveResult(ApiResource.loading());

        // Overwrites any entity id the caller set with the value returned by
        // BuyItemUtil.getSessionValue().
        address.setEntityId(BuyItemUtil.getSessionValue());
        // The phone always comes from the stored profile's handphone label, passed through
        // LabelValue.safeString, and replaces whatever phone the form held.
        address.setPhone(LabelValue.safeString(repository.loadProfileLabel().handphone()));
        repository.saveFarmRetailAddress(address)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral locationResponseResponseCentral) {
                        if(getView() == null){
                            return;
                        }
                        if(locationResponseResponseCentral.isSuccess()){
                            // Success carries only true, so the view learns the save worked but
                            // receives no saved record back.
                            getView().showSaveResult(ApiResource.success(true));
                        } else {
                            getView().showSaveResult(ApiResource.error(locationResponseResponseCentral.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getView() == null){
                            return;
                        }
                        // Network or parsing failures reach the view as a Throwable-based error,
                        // after the stack trace has been printed.
                        getView().showSaveResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
