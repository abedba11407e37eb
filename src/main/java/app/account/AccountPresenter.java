/*
 * Runs the network work behind the account screens: login for the two roles, PIN changes and
 * resets, forgot-PIN code requests, and loading a member profile. Each request method returns
 * early when no view is present. Otherwise it starts one repository request on the RxJava IO
 * scheduler, gets the result on the Android main thread, and turns the response into one call on
 * the view. Every subscription goes into a shared CompositeDisposable, and detachView clears it,
 * which cancels any request still pending. Login and profile loading also write the returned
 * token, phone and account values back into the repository.
 */
package app.account;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter keeps no view field of its own. It reads the view through getView() at each use,
 * so a view detached mid-request is seen as null.
 */
public class AccountPresenter extends KpBasePresenter<AccountView> {

    private final KpRepository repository;
    private Disposable disposable;
    /**
     * Holds the Disposable of every request started here, so that detachView can cancel all of
     * them in one step.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The repository is the source of every request. It is also where tokens, phone numbers and
     * profile values are written after a successful response.
     */
    public AccountPresenter(KpRepository kpRepository) {
        this.repository = kpRepository;
    }

    @Override
    public void detachView() {
        super.detachView();
        if(disposable != null){
            disposable.dispose();
        }
        // clear() disposes each held subscription but keeps the composite usable. A request made
        // after the presenter is attached again can still be tracked, whereas a disposed composite
        // would dispose anything added to it later.
        disposables.clear();
    }

    /**
     * Logs in as a member. On success it stores the token and the username under member labels,
     * then passes the token and the role string MEMBER to the view.
     */
    public void loginMember(String username, String password) {
        checkViewAttached();
        // With no view the request is never made, so nothing is subscribed and nothing needs
        // cancelling.
        if (getView() == null)
            return;
        // subscribeOn puts the network call on the IO scheduler wherever it sits in the chain.
        // observeOn delivers onNext and onError on the main thread, so every view call below
        // happens there.
        repository.loginMember2(username, password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here is what lets detachView cancel this login if
                // the screen goes away first.
                disposables.add(d);
            }

            @Override
            public void onNext(JsonObject value) {
                // Guards against a response that arrives after the view has been detached.
                if (getView() == null)
                    return;

                // status is compared as text, so both a JSON boolean true and the string "true"
                // pass, because Gson renders the boolean as "true". A value such as "True" falls
                // to the failure branch.
                if (value.get("status").getAsString().equals("true")) {
                    // A missing data field or an explicit JSON null both count as failure. For
                    // example, {"status":"true","data":null} reaches showLoginFailure with the
                    // whole response.
                    if (value.has("data") && !(value.get("data") instanceof JsonNull)) {

                        // Trace: for {"status":"true","data":{"token":"abc"}}, the token is "abc".
                        // It is stored under token_Member, the username is stored under
                        // phone_Member, and the view gets showLoginSuccess("abc","MEMBER").
                        String token= value.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();
                        repository.setMemberTokenAs(token,"token_Member");
                        repository.setMerchantTokenAs(username, "phone_Member");
                        getView().showLoginSuccess(token,"MEMBER");
                    } else {
                        getView().showLoginFailure(value);
                    }

                } else {
                    getView().showLoginFailure(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if(getView() == null)
                    return;

                // Each request method here sends its own fixed code with the exception message: 1
                // here, 0 for merchant login, 2 for profile loading, and so on. This lets the view
                // tell which request failed.
                getView().showErrorWithCode(e.getMessage(),1);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as loginMember, but it calls the merchant endpoint, stores under the
     * token_Merchant and phone_Merchant labels, reports the role MERCHANT and uses error code 0.
     */
    public void loginMerchant(String username, String password) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.loginMerchant2(username, password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(JsonObject value) {
                if (getView() == null)
                    return;

                if (value.get("status").getAsString().equals("true")) {
                    if (value.has("data") && !(value.get("data") instanceof JsonNull)) {

                        String token= value.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();
                        // Uses the same repository setters as member login. Only the labels keep
                        // the two roles' values apart.
                        repository.setMemberTokenAs(token,"token_Merchant");
                        repository.setMerchantTokenAs(username, "phone_Merchant");
                        getView().showLoginSuccess(token,"MERCHANT");
                    } else {
                        getView().showLoginFailure(value);
                    }

                } else {
                    getView().showLoginFailure(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if(getView() == null)
                    return;

                getView().showErrorWithCode(e.getMessage(),0);
            }

            @Override
            public void onComplete() {

            }

        });
    }



    /**
     * Sends a member PIN change. Unlike registerVerified, success depends only on isStatus, so a
     * true status with any response code is shown as success.
     */
    public void register(final String memberId, final String token, final String oldPIN, final String newPIN, final String confirmPIN) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.changeMemberPassword(memberId, token, oldPIN, newPIN, confirmPIN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                // If status is false, the server's response code and message are forwarded
                // unchanged to the view.
                if(value.isStatus()){
                    getView().showSuccess(value.getMessage());
                }else{
                    getView().showResponseError(value.getResponseCode(),value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),10);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends a merchant PIN change with the same five inputs as register, but the success test is
     * stricter.
     */
    public void registerVerified(final String memberId, final String token, final String oldPIN, final String newPIN, final String confirmPIN) {
        checkViewAttached();
        if (getView() == null)
            return;

        repository.changeMerchantPassword(memberId, token, oldPIN, newPIN, confirmPIN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                // Success needs both a true status and response code "00", compared without case.
                // For example, status true with code "01" goes to showResponseError("01",
                // message).
                if(value.isStatus() && value.getResponseCode().equalsIgnoreCase("00")){
                    getView().showSuccess(value.getMessage());
                }else{
                    getView().showResponseError(value.getResponseCode(),value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),6);
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * Asks the merchant forgot-PIN endpoint to send a code. A true status shows the server message
     * as a confirmation, and a false one passes the code and message to showFailureWithCode.
     */
    public void requestPin(String phoneNumber) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.forgotPasswordMerchant2(phoneNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            // onNext is declared before onSubscribe here. The order of declaration has no effect,
            // because RxJava always calls onSubscribe first.
            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                if(value.isStatus()){
                    getView().showConfirmation(value.getMessage());
                }else{
                    getView().showFailureWithCode(value.getResponseCode(),value.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),8);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Calls the member forgot-PIN endpoint. Unlike resendCode, it also needs response code "00",
     * and failures go to showFailureWithCode with the code.
     */
    public void verifyPhone(String phone) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.forgotPasswordMember2(phone).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() != null){
                    // The view check wraps the whole block instead of returning early, but a
                    // detached view has the same effect: nothing is shown.
                    if(value.isStatus() && value.getResponseCode().equalsIgnoreCase("00")){
                        getView().showConfirmation(value.getMessage());
                    }else{
                        getView().showFailureWithCode(value.getResponseCode(),value.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),7);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches a member profile with the token, member id, card number and PIN. On success it
     * stores the balance and account details in the repository before notifying the view.
     */
    public void loadMember(String token, String memberId, String cardNumber, String pin) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.fetchMemberProfileById(token,memberId, cardNumber,pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MemberModel value) {
                        if (getView() == null)
                            return;
                        // Success is an exact, case-sensitive match on the message "Success."
                        // including the period. "Success" or "success." go to
                        // showRegistrationError.
                        if(value.getMessage().equals("Success.")){
                            int lastCode = value.getDatas().getLast_balance();
                            // The integer balance is stored as text by string concatenation. For
                            // example, 2500 becomes "2500" and -40 becomes "-40".
                            repository.setLastCode(lastCode+"");

                            String accNumber = value.getDatas().getAccount_number();
                            repository.setMemberAccountNumber(accNumber);

                            String accName = value.getDatas().getAccount_name();
                            repository.setMemberAccountName(accName);

                            // The balance, account number and account name are all written before
                            // this call, so the repository already holds them when the view
                            // receives the model.
                            getView().showMemberInfo(value);

                            String recipient = accName + "|" + accNumber ;


                        }else{
                            // Any message other than "Success." is shown as a registration error,
                            // using only the message text.
                            getView().showRegistrationError(value.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null)
                            return;
                        getView().showErrorWithCode(e.getMessage(),2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the same member forgot-PIN endpoint as verifyPhone, but accepts any true status and
     * reports failure through showFailure with only the message.
     */
    public void resendCode(String phoneNumber) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.forgotPasswordMember2(phoneNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                if(value.isStatus()){
                    getView().showConfirmation(value.getMessage());
                }else{
                    getView().showFailure(value.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),4);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Calls the same merchant endpoint as requestPin, but a false status goes to showFailure
     * without the response code. Errors use code 3 instead of 8.
     */
    public void requestPinNotice(String phoneNumber) {
        checkViewAttached();
        if (getView() == null)
            return;
        repository.forgotPasswordMerchant2(phoneNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                if(value.isStatus()){
                    getView().showConfirmation(value.getMessage());
                }else{
                    getView().showFailure(value.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),3);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only a role equal to MEMBER, ignoring case, reaches member login. Any other value goes to
     * merchant login, for example "member" to the member path and "ADMIN" or "" to the merchant
     * path.
     */
    public void loginByRole(String role, String username, String password) {
        if (role.equalsIgnoreCase("MEMBER")){
            loginMember(username, password);
        }else{
            loginMerchant(username, password);
        }
    }

    /**
     * Resets a member PIN using a member id and token. Success needs a true status and code "00",
     * and is shown with showSuccessMessage rather than showSuccess.
     */
    public void registerMember(String memberId, String token, String newPIN, String confirmPIN) {
        checkViewAttached();
        if (getView() == null)
            return;

        repository.resetPasswordMember2(memberId, token, newPIN, confirmPIN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                // A true status with a code other than "00" is still reported through
                // showResponseError.
                if(value.isStatus() && value.getResponseCode().equalsIgnoreCase("00")){
                    getView().showSuccessMessage(value.getMessage());
                }else{
                    getView().showResponseError(value.getResponseCode(),value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),9);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Merchant counterpart of registerMember. It sends a phone number in the position where the
     * member reset sends a member id, and uses error code 5.
     */
    public void registerMerchant(String phone, String token, String newPIN, String confirmPIN) {
        checkViewAttached();
        if (getView() == null)
            return;

        repository.resetPasswordMerchant2(phone, token, newPIN, confirmPIN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CommonReturnModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CommonReturnModel value) {
                if (getView() == null)
                    return;
                // Same rule as the member reset: status true and response code "00", compared
                // without case, are both required.
                if(value.isStatus() && value.getResponseCode().equalsIgnoreCase("00") ){
                    getView().showSuccessMessage(value.getMessage());
                }else{
                    getView().showResponseError(value.getResponseCode(),value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() == null)
                    return;
                getView().showErrorWithCode(e.getMessage(),5);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Public entry point for binding a view. It delegates to the base class attachView, which must
     * happen before any request method can proceed.
     */
    public void attach(AccountView view) {
        this.attachView(view);
    }
}
