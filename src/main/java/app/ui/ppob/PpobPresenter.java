/*
 * Drives the mobile top-up screen of a PpobView. It loads products, member details, recent
 * transactions and a guessed operator, runs an inquiry, and submits a payment through either
 * commitBuyPulsaPaketData2 or paymentV2. Each method needs a view bound through bindView and
 * returns early without one. Requests run on the io scheduler and results come back on the main
 * thread. No Disposable is kept, so each callback checks getView() again before touching the view.
 * Both payment methods need a non-empty farmer id from the repository. Response codes are matched
 * by substring in a fixed order.
 */
package app.ui.ppob;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;

public class PpobPresenter extends KpBasePresenter<PpobView> {

    private final KpRepository repository;

    public PpobPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void bindView(PpobView view) {
        super.attachView(view);
    }

    /**
     * Sends a purchase carrying the stored farmer id. The outcome is chosen from the response_code
     * of the first element of the response's data array.
     */
    public void payInquiry(String loginType, String identifier, String productCode, String item, String price, String ltsdId, String mobileno,String inquiryDate,String firstName, String lastName, String deviceUniqueKey, String geoIp, String mobileId) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        // Without a farmer id no request is sent. The view is switched to requiring a PIN instead.
        if(repository.getFarmerId() == null || repository.getFarmerId().equals("")){
            getView().setPinRequired(true);
            return;
        }

        repository.commitBuyPulsaPaketData2(loginType,identifier,productCode,item,price,ltsdId,mobileno,repository.getFarmerId(),inquiryDate,firstName,lastName,deviceUniqueKey,geoIp,mobileId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        if (getView() != null) {
                            try {
                                if(jsonObject.has("data") && jsonObject.get("data") != null){
                                    JsonArray inquiry = jsonObject.getAsJsonArray("data");
                                    // Gson's toString on a string element keeps the JSON quotes,
                                    // so a code 10 is read as the four-character text "10" with
                                    // its quotes. That is why the checks below use contains rather
                                    // than equals.
                                    String responseCode = inquiry.get(0).getAsJsonObject().get("response_code").toString();
                                    // Order decides overlaps. A code containing both TO and 10 is
                                    // reported as a timeout, and one containing both 10 and 08 as
                                    // success.
                                    if(responseCode.contains("TO")){
                                        //Timeout
                                        getView().showTransactionResult(inquiry.get(0).getAsJsonObject(), "timeout");
                                    } else if(responseCode.contains("10")){
                                        getView().showTransactionResult(inquiry.get(0).getAsJsonObject(), "success");
                                    } else if(responseCode.contains("08")){
                                        // The message is passed as raw JSON text, quotes included.
                                        String remainingAttempts = inquiry.get(0).getAsJsonObject().get("message").toString();
                                        getView().showRemainingAttempts(remainingAttempts);
                                    } else {
                                        // For any other code, the top-level response_code and
                                        // message of the whole object are shown, not those of the
                                        // data element.
                                        String loginMessage = JsonUtil.getJsonString(jsonObject,"response_code");
                                        String message = JsonUtil.getJsonString(jsonObject,"message");
                                        getView().showResponseError(loginMessage, message);
                                    }
                                } else {
                                    String loginMessage = JsonUtil.getJsonString(jsonObject,"response_code");
                                    String message = JsonUtil.getJsonString(jsonObject,"message");
                                    getView().showResponseError(loginMessage, message);
                                }
                            } catch (Exception ex){
                                // Catches the cases that throw above and reports them with the
                                // fixed code LD. These are a data field that is not an array
                                // (JsonNull included), an empty array, and an element with no
                                // response_code.
                                SentryLogcatAdapter.e(">>>", "", ex);
                                getView().showResponseError("LD","LD");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Network and parsing failures reach the view with code 0.
                            getView().showError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pays through paymentV2 with the product type mobile and the stored farmer id. The result is
     * routed by response code much like payInquiry, but reads the typed KpPaymentModel instead of
     * raw JSON.
     */
    public void payPpobWithPin(String loginType, String identifier, String productCode, String item, String price, String ltsdId, String mobileno,String inquiryDate,String firstName, String lastName, String deviceUniqueKey, String geoIp, String mobileId, String pinTrx) throws Exception {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        if(repository.getFarmerId() == null || repository.getFarmerId().equals("")){
            getView().setPinRequired(true);
            return;
        }

        String farmerId = repository.getFarmerId();
        // The TypeToken hands the repository the concrete target type, so it can build a
        // KpPaymentModel from the response.
        Type type = new TypeToken<KpPaymentModel>(){}.getType();

        repository.paymentV2("mobile",loginType,identifier,productCode,item,price,ltsdId,mobileno,inquiryDate,firstName,lastName,deviceUniqueKey,farmerId,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KpPaymentModel resp) {
                        if (getView() != null) {
                            try {
                                // The code is a plain string here, so no quotes are involved. The
                                // same TO, 10, 08 order applies, with 28 checked before the
                                // fallback.
                                String responseCode = resp.getResponseCode();
                                    if(responseCode.contains("TO")){
                                        //Timeout
                                        getView().showPaymentResult(resp, "timeout");
                                    } else if(responseCode.contains("10")){
                                        getView().showPaymentResult(resp, "success");
                                    } else if(responseCode.contains("08")){
                                        // A retry count containing 3 shows a fixed text from
                                        // resources. Otherwise the remaining attempts are 3 minus
                                        // the count; for example, a retry count of 1 gives 2.
                                        if(resp.getRetryInvalidPin().contains("3")){
                                            String message = getView().getString(R.string.txtSukses122);
                                            getView().showInfo(message);
                                        } else {
                                            // A non-numeric retry count throws
                                            // NumberFormatException, which the catch below turns
                                            // into the LD error.
                                            int remainingAttempts = 3 - Integer.parseInt(resp.getRetryInvalidPin());
                                            getView().showRemainingAttempts(String.valueOf(remainingAttempts));
                                        }

                                    } else if(responseCode.contains("28")){
                                        getView().showInfo(resp.getMessage());
                                    } else {
                                        String loginMessage = resp.getResponseCode();
                                        String message = resp.getMessage();
                                        getView().showResponseError(loginMessage, message);
                                    }

                            } catch (Exception ex){
                                // Also covers a null response code or a null retry count, which
                                // throw when contains is called on them.
                                SentryLogcatAdapter.e(">>>", "", ex);
                                getView().showResponseError("LD","LD");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the product list for productCode. A missing or empty list shows the server message, or
     * the fixed text "Failed to get data" when that message is empty.
     */
    public void loadProducts(String productCode) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchPulsa(productCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobMobileModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PpobMobileModel resp) {
                        if (getView() != null) {
                            // The size check means an empty list is reported as a failure rather
                            // than shown as an empty product list.
                            if(resp.getData() != null && resp.getData().productList.size() > 0) {
                                getView().showProducts(resp.getData().productList);
                            } else {
                                if(TextUtils.isEmpty(resp.getMessage())){
                                    getView().showMessage6("Failed to get data");
                                } else {
                                    getView().showMessage6(resp.getMessage());
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up a member by mobile number and shows the profile, or "Data not found".
     */
    public void loadMemberInfo(String mobileNo) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchMemberProfile(mobileNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MemberModel resp) {
                        if (getView() != null) {
                            // Only a message of exactly "Success." counts as found, and the
                            // constant-first comparison keeps a null message on the not-found
                            // path.
                            if(resp != null && "Success.".equals(resp.getMessage())) {
                                getView().showMemberInfo(resp);
                            } else {
                                getView().showMessage6("Data not found");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadInquiry(String loginType, String identifier, String productCode) throws Exception {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        // The full generic type is built here because erasure would otherwise drop
        // KpInquiryMobileData from the type passed to the repository.
        Type type = new TypeToken<KpInquiryModel<KpInquiryMobileData>>(){}.getType();

        repository.<KpInquiryMobileData>inquirePpob("mobile",loginType,identifier,productCode,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpInquiryModel<KpInquiryMobileData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KpInquiryModel<KpInquiryMobileData> resp) {
                        if (getView() != null) {
                                // The inquiry is passed on whatever its response code is, and the
                                // view decides how to present it.
                                getView().showInquiry(resp);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * isRecent chooses the callback: true goes to showRecentTransactions, and false to
     * showMoreRecentTransactions. It is unboxed there, so a null value throws once a non-empty
     * response arrives.
     */
    public void loadRecentTransactions(String walletNo, String voucherCode, String applicationId, Boolean isRecent) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchRecentPpob(walletNo,voucherCode,applicationId,isRecent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobRecentTrxModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PpobRecentTrxModel resp) {
                        // A null or empty list leaves the view untouched, with no message of any
                        // kind.
                        if (getView() != null && resp.getData() != null && resp.getData().size() > 0) {
                            if(isRecent) {
                                getView().showRecentTransactions(resp.getData());
                            } else {
                                getView().showMoreRecentTransactions(resp.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only printed, so the view gets no failure callback from this
                        // request.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Asks the repository which operator serves mobileNo.
     */
    public void guessOperator(String mobileNo) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.guessOperator2(mobileNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AlredexCommonResponse<GuessOperatorResponse>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AlredexCommonResponse<GuessOperatorResponse> resp) {
                        if (getView() != null) {
                            // Any response with data is shown as the operator. A null data field
                            // shows the fixed text "Gagal" through showMessage6.
                            if(resp.getData() != null) {
                                getView().showOperator(resp.getData());
                            } else {
                                getView().showMessage6("Gagal");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
