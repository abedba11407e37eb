/*
 * Drives a payment screen by turning view requests into repository calls and routing each result
 * back to a PaymentView. Every public request method follows one pattern. It returns early when
 * getView() yields null. Otherwise it subscribes to a repository stream, with work on the io
 * scheduler and delivery on the Android main thread. In onNext it picks a success callback or a
 * message, based on a status flag, a response code or a JSON field. Stream failures go to
 * showError with the throwable's message. The only shared state is the repository, set once in the
 * constructor; the view comes from the base presenter and is attached through bindView.
 */
package payment.ui;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Typed on PaymentView, so getView() exposes the callbacks each request method reports to.
 */
public class PaymentPresenter extends KpBasePresenter<PaymentView> {
    /**
     * Final and assigned once in the constructor, so every request made through this presenter
     * reaches the same repository instance.
     */
    private final KpRepository repository;

    public PaymentPresenter(KpRepository repo) {
        this.repository = repo;
    }

    public void loadMerchant(String clientId){
        checkViewAttached();
        // Checked after checkViewAttached; with no view, no request is started and the repository
        // is never called.
        if (getView() == null) {
            return;
        }
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // the io scheduler. observeOn makes every Observer callback below run on the Android main
        // thread, where the view methods are called.
        repository
                .fetchMerchantProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MerchantModel model) {
                        // The view is looked up again because this runs after the request
                        // finishes, and the screen may have detached meanwhile. A false status
                        // sends the server's message to showMessage instead of onMerchantLoaded.
                        if (getView() != null){
                            if (model.isStatus())
                                getView().onMerchantLoaded(model);
                            else {
                                getView().showMessage(model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is logged and its message is shown with a second argument
                        // of 0. The same handling is repeated in every request method below.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The four settlement fields go to fetchSettlement in the order received, with the amount kept
     * as a String.
     */
    public void submitSettlement(String bankCode,String bankRef,String bankName,String amount){
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        repository
                .fetchSettlement(bankCode, bankRef, bankName, amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SettlementModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SettlementModel model) {
                        if (getView() != null){
                            if (model.isStatus())
                                getView().onSettlementLoaded(model);
                            else {
                                getView().showSettlementError(model.getResponseCode(), model.getMessage());
                            }
                            // These checks run after the status branch, not instead of it, so one
                            // response can trigger two view calls. Example: status false with
                            // response code "LD" first calls showSettlementError, then shows the
                            // fixed offline notice. A match on either getCode() or the
                            // null-guarded getResponseCode() is enough.
                            if(model.getCode().equals("LD") || (model.getResponseCode() != null && model.getResponseCode().equals("LD"))){
                                getView().showInfo("Server Sedang Offline");
                            }
                            // For "TO" the server message goes to showMessage. When status is also
                            // false, this follows showSettlementError, which received the same
                            // text.
                            if(model.getCode().equals("TO") || (model.getResponseCode() != null && model.getResponseCode().equals("TO"))){
                                getView().showMessage(model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void registerBank(String bankName,String bankAccount,String bankAccountname,String bankBranch,String bankDistrict,String bankProvince,String bankContactphone,String bankContactname,String password){
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        // The nine arguments, including the password, pass to registerMerchantBank in the order
        // they are received.
        repository
                .registerMerchantBank(bankName, bankAccount, bankAccountname, bankBranch, bankDistrict, bankProvince, bankContactphone, bankContactname, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisteredBankModel model) {
                        if (getView() != null){
                            // On success the whole model goes to onBankRegistered, the same
                            // callback requestBankRegistration uses for its own success case.
                            if (model.isStatus())
                                getView().onBankRegistered(model);
                            else {
                                getView().showMessage(model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void submitTransfer(String msisdn, String destinationBankCode, String accountNumber, String accountName, String description, String destinationBankNumber, String destinationBankName, String pin) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        // The eight arguments go to updateMerchantIdentity in the order received, and the result
        // is read as a RegisteredBankModel.
        repository
                .updateMerchantIdentity(msisdn,destinationBankCode,accountNumber,accountName,description,destinationBankNumber,destinationBankName,pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisteredBankModel model) {
                        if (getView() != null){
                            // Both outcomes show only the server message and make no
                            // model-specific callback. showInfo is used when the status flag is
                            // true, and showMessage otherwise.
                            if (model.isStatus())
                                getView().showInfo(model.getMessage());
                            else {
                                getView().showMessage(model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestBankRegistration(String url){
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        // The url is forwarded unchanged to fetchMerchantRegisteredBank.
        repository
                .fetchMerchantRegisteredBank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisteredBankModel model) {
                        if (getView() != null){
                            // Success here depends on the response code, not on isStatus as in
                            // registerBank. "00", compared ignoring case, passes the model to
                            // onBankRegistered; any other code, such as "05", shows the server
                            // message.
                            if (model.getResponseCode().equalsIgnoreCase("00"))
                                getView().onBankRegistered(model);
                            else {
                                getView().showMessage(model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadMerchantData(){
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        repository
                .fetchProvinces()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null){
                            // A present, non-null "data" member counts as success, and the whole
                            // object (not just data) goes to onBalanceResponse. If data is missing
                            // or JSON null, the "message" member is read as a string for display.
                            if (jsonObject.get("data") != null && !jsonObject.get("data").isJsonNull())
                                getView().onBalanceResponse(jsonObject);
                            else {
                                getView().showMessage(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestData(String provinceCode){
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        repository
                .fetchCities(provinceCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null){
                            // Same rule as loadMerchantData, with the province code forwarded to
                            // fetchCities and success routed to onDataResponse.
                            if (jsonObject.get("data") != null && !jsonObject.get("data").isJsonNull())
                                getView().onDataResponse(jsonObject);
                            else {
                                getView().showMessage(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestStatus(String phone){
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        // The phone number is forwarded to fetchMerchantBanks, and the reply is handled as raw
        // JSON rather than as a model.
        repository
                .fetchMerchantBanks(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null){
                           // "status" is read with getAsString, so both a JSON boolean true and
                           // the string "true" pass. "TRUE" or 1 do not match and fall through to
                           // showing the message.
                           if (jsonObject.get("status").getAsString().equals("true"))
                               getView().onStatusResponse(jsonObject);
                           else {
                               getView().showMessage(jsonObject.get("message").getAsString());
                           }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards to the base class's attachView. Every request method above returns early without a
     * request while getView() yields null.
     */
    public void bindView(PaymentView view) {
        super.attachView(view);
    }
}
