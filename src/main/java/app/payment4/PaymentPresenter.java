/*
 * Presents payment, login, PIN and registration actions to a KpPaymentView by sending each request
 * through the KpRepository and turning the reply into one or more view calls. Every public request
 * method returns at once if getView() gives null; otherwise it subscribes so the request runs on
 * the io scheduler and the reply is handled on the Android main thread. Payment replies are sorted
 * by substring tests on a response_code for TO, 10 and 08, while account replies are sorted by a
 * status flag and often an exact 00 code. Several methods need a non-empty farmer id stored in the
 * repository and show a warning instead of sending when it is missing. When a view is present, a
 * failed stream ends in showQuantity with the error message.
 */
package app.payment4;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * The generic argument ties getView() to KpPaymentView, so each callback can call that view's show
 * methods directly. Apart from the repository, this class declares no state of its own.
 */
public class PaymentPresenter extends KpBasePresenter<KpPaymentView> {

    /**
     * The one repository behind every request. It is also the source of the stored farmer id,
     * application id and trace id, and the store for login tokens. It is set once in the
     * constructor.
     */
    private final KpRepository apiService;

    /**
     * The repository is passed in from outside, so the caller decides which KpRepository instance
     * backs this presenter.
     */
    public PaymentPresenter(KpRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends a commitBuyBpjs2 request with the thirteen given fields plus an empty string as the
     * last argument. Unlike most of the submit methods below, it does not check the farmer id
     * before sending.
     */
    public void submitPayment(String phone, String amount, String denom, String agent, String customerId, String vendor,
                              String productId, final String templateNumber, String channel, String from, String refId, String merchant, String type) {
        checkViewAttached();
        // When getView() gives null, the method ends here with no network call and no view update.
        if (getView() == null) return;

        // observeOn puts the callbacks on the Android main thread, so the view methods below run
        // on the UI thread. subscribeOn moves the request itself to the io scheduler, and its
        // place after observeOn in the chain does not change that.
        apiService.commitBuyBpjs2(phone, amount, denom, agent, customerId, vendor,
                productId, templateNumber, channel, from, refId, merchant, type, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // The view is checked again here because the reply arrives after
                        // submitPayment has already returned.
                        if (getView() != null) {
                            // Replies come in two shapes. In one, a data array's first element
                            // holds the result; in the other, response_code and message sit at the
                            // top level. Whether a data key is present decides which shape is
                            // read.
                            if (response.get("data") != null) {
                                // getAsJsonArray expects data to be an array. Only element 0 is
                                // read below, so any further elements are ignored.
                                JsonArray jsonArray = response.getAsJsonArray("data");
                                // toString on a JSON string keeps its quotes, so a response_code
                                // of 10 sent as a string becomes the text 10 wrapped in double
                                // quotes. The contains tests below still match because they look
                                // for a substring.
                                String code = jsonArray.get(0).getAsJsonObject().get("response_code").toString();
                                // The tests run in order and the first match wins: TO gives
                                // timeout, then 10 gives success, then 08 shows the message. A
                                // code of 0810 contains both 10 and 08, so it is treated as
                                // success.
                                if (code.contains("TO")) {
                                    // Timeout and success both hand the same first data object to
                                    // showPaymentData. Only the label string passed with it
                                    // differs.
                                    getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "timeout");
                                } else if (code.contains("10")) {
                                    getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "success");
                                } else if (code.contains("08")) {
                                    // For an 08 code, the message field of the first data object
                                    // is shown as plain text instead of payment data.
                                    getView().showStatus(jsonArray.get(0).getAsJsonObject().get("message").getAsString());
                                } else {
                                    // A code that matches none of the three substrings, for
                                    // example 00, ends in this fixed text.
                                    getView().showStatus("Something wrong");

                                }
                            } else {
                                // In the top-level shape, the code is read with getAsString, so no
                                // quotes are added. The same three tests are then applied to the
                                // whole response object.
                                String code = response.get("response_code").getAsString();
                                if (code.contains("TO")) {
                                    // Here the whole response, not a nested element, is what
                                    // showPaymentData receives.
                                    getView().showPaymentData(response, "timeout");
                                } else if (code.contains("10")) {
                                    getView().showPaymentData(response, "success");
                                } else if (code.contains("08")) {
                                    // The message shown for 08 is read from the top level of the
                                    // response.
                                    getView().showStatus(response.get("message").getAsString());
                                } else {
                                    getView().showStatus("Something wrong");

                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error. The error message is then sent
                        // to showQuantity with 0 as its second argument.
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends commitBuyMobilePostpaid2, but only when the repository holds a non-empty farmer id.
     * That id is placed between channel and from in the argument list, and an empty string is
     * passed last.
     */
    public void submitPaymentWithToken(String tokenId, String customerNumber, String agentNumber, String vendor,
                                       String namaPelanggan, String alamat, String channel, String from,
                                       String templateNumber, String type, String token, String merchant) {
        checkViewAttached();
        if (getView() == null) return;
        // Both null and the empty string count as a missing farmer id. In that case no request is
        // made and the else branch shows a warning.
        if (apiService.getFarmerId() != null && !apiService.getFarmerId().equals("")) {
            apiService.commitBuyMobilePostpaid2(tokenId, customerNumber, agentNumber, vendor,
                    namaPelanggan, alamat, channel, apiService.getFarmerId(),
                    from, templateNumber, type, token, merchant, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject response) {
                            if (getView() != null) {
                                // Reply handling matches submitPayment: either the first data
                                // element or the top-level object is read, and its code is tested
                                // for TO, 10 and 08 in that order.
                                if (response.get("data") != null) {
                                    JsonArray jsonArray = response.getAsJsonArray("data");
                                    // As in submitPayment, this code text carries the JSON quotes,
                                    // which the substring tests tolerate.
                                    String code = jsonArray.get(0).getAsJsonObject().get("response_code").toString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(jsonArray.get(0).getAsJsonObject().get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                } else {
                                    String code = response.get("response_code").getAsString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(response, "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(response, "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(response.get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors are reported to showQuantity with 0, as in submitPayment.
                            if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // The view is known to be non-null here, because the method returned earlier when it
            // was null.
            getView().showWarning("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Sends commitBuyPlnPostpaid2 under the same farmer id check. The pin argument takes the place
     * where the previous method passes a token, the farmer id follows channel, and an empty string
     * is passed last.
     */
    public void submitPaymentWithPin(String customerId, String customerNumber, String agentNumber, String vendor,
                                     String namaPelanggan, String alamat, String channel, String from,
                                     String templateNumber, String type, String pin, String merchant) {
        checkViewAttached();
        if (getView() == null) return;

        if (apiService.getFarmerId() != null && !apiService.getFarmerId().equals("")) {
            // The farmer id is read from the repository again for the argument, right after the
            // test on it.
            apiService.commitBuyPlnPostpaid2(customerId, customerNumber, agentNumber, vendor,
                    namaPelanggan, alamat, channel, apiService.getFarmerId(),
                    from, templateNumber, type, pin, merchant, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject response) {
                            if (getView() != null) {
                                // Same two reply shapes as in submitPayment. A data array is
                                // expected to hold at least one object with a response_code field.
                                if (response.get("data") != null) {
                                    JsonArray jsonArray = response.getAsJsonArray("data");
                                    String code = jsonArray.get(0).getAsJsonObject().get("response_code").toString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(jsonArray.get(0).getAsJsonObject().get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                } else {
                                    // Without a data key, the top-level response_code must be
                                    // present for getAsString to give a value.
                                    String code = response.get("response_code").getAsString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(response, "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(response, "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(response.get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // This is the same fixed warning used by each farmer id check in this class.
            getView().showWarning("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Sends commitBuyPlnPrepaid2 under the farmer id check. Here the farmer id follows from rather
     * than channel, and no trailing empty string is passed.
     */
    public void submitPaymentWithVoucher(String customerNumber, String customerId, String vendor,
                                          String namaPelanggan, String alamat, String channel, String from,
                                          String amount, String productId, String templateNumber, String type, String token, String merchant) {
        checkViewAttached();
        if (getView() == null) return;

        if (apiService.getFarmerId() != null && !apiService.getFarmerId().equals("")) {
            // The fourteen arguments, including the farmer id in eighth place, go straight to the
            // repository in this order.
            apiService.commitBuyPlnPrepaid2(customerNumber, customerId, vendor,
                    namaPelanggan, alamat, channel, from, apiService.getFarmerId(),
                    amount, productId, templateNumber, type, token, merchant)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject response) {
                            if (getView() != null) {
                                // Replies are read as in submitPayment, with the first data
                                // element preferred when a data key exists.
                                if (response.get("data") != null) {
                                    JsonArray jsonArray = response.getAsJsonArray("data");
                                    String code = jsonArray.get(0).getAsJsonObject().get("response_code").toString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(jsonArray.get(0).getAsJsonObject().get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                } else {
                                    String code = response.get("response_code").getAsString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(response, "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(response, "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(response.get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failed stream again reaches showQuantity with 0.
                            if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            getView().showWarning("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Sends a paymentV2 request with the fixed first argument mobile and the farmer id as
     * sfaIdStr. The reply arrives already typed as KpPaymentModel rather than as a JsonObject.
     */
    public void submitMobilePayment(String merchantId, String merchantName, String merchantAddress,
                                    String otp, String message, String customerNumber, String customerName,
                                    String customerAddress, String categoryName, String tokenKey, String totalAmount,
                                    String customerId, String channel, String type) throws Exception {
        checkViewAttached();
        if (getView() == null) return;

        if (apiService.getFarmerId() != null && !apiService.getFarmerId().equals("")) {
            String sfaIdStr = apiService.getFarmerId();

            // An anonymous TypeToken subclass keeps KpPaymentModel as a runtime Type, and that
            // Type is handed to paymentV2 as its last argument.
            java.lang.reflect.Type type1 = new TypeToken<KpPaymentModel>() {
            }.getType();

            // The form fields follow the mobile label in the order received, with sfaIdStr and the
            // Type appended at the end.
            apiService.paymentV2("mobile", merchantId, merchantName, merchantAddress, otp, message, customerNumber, customerName, customerAddress, categoryName, tokenKey, totalAmount, sfaIdStr, type1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<KpPaymentModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(KpPaymentModel response) {
                            if (getView() != null) {
                                // The same ordered substring tests used on the JSON replies are
                                // applied to getResponseCode. The results go to showPaymentResult
                                // together with the model itself.
                                String code = response.getResponseCode();
                                if (code.contains("TO")) {
                                    getView().showPaymentResult(response, "timeout");
                                } else if (code.contains("10")) {
                                    getView().showPaymentResult(response, "success");
                                } else if (code.contains("08")) {
                                    // For an 08 code, the model's own message is shown.
                                    getView().showStatus(response.getMessage());
                                } else {
                                    getView().showStatus("Something wrong");

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // With no farmer id, this method sends no request and shows a warning, like the other
            // guarded submit methods.
            getView().showWarning("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Sends commitBuyPdam2 after the farmer id check. The id is not among the arguments, so the
     * check only decides whether the request is sent at all.
     */
    public void submitPaymentRequest(String customerId, String phone, String amount, String channel,
                                     String from, String productId, String tokenKey, String merchant, String templateNumber,
                                     String type, String refId, String hargaSatuan, String vendor) {
        checkViewAttached();
        if (getView() == null) return;
        if (apiService.getFarmerId() != null && !apiService.getFarmerId().equals("")) {
            // The thirteen fields are passed as received, with an empty string appended.
            apiService.commitBuyPdam2(customerId, phone, amount, channel, from, productId,
                    tokenKey, merchant, templateNumber, type, refId, hargaSatuan, vendor, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject response) {
                            if (getView() != null) {
                                // The reply is read as in submitPayment: the first data element
                                // when a data key exists, otherwise the top-level object.
                                if (response.get("data") != null) {
                                    JsonArray jsonArray = response.getAsJsonArray("data");
                                    String code = jsonArray.get(0).getAsJsonObject().get("response_code").toString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(jsonArray.get(0).getAsJsonObject(), "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(jsonArray.get(0).getAsJsonObject().get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                } else {
                                    String code = response.get("response_code").getAsString();
                                    if (code.contains("TO")) {
                                        getView().showPaymentData(response, "timeout");
                                    } else if (code.contains("10")) {
                                        getView().showPaymentData(response, "success");
                                    } else if (code.contains("08")) {
                                        getView().showStatus(response.get("message").getAsString());
                                    } else {
                                        getView().showStatus("Something wrong");

                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // When the farmer id is missing, the fixed warning is shown and nothing is sent.
            getView().showWarning("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Logs a member in with loginMember2. number is final because the anonymous observer reads it
     * after this method returns, to store it with the token.
     */
    public void loginMember(final String number, String pin) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.loginMember2(number, pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            // Success needs three things: a status whose text is true, a data key,
                            // and data that is not a JSON null. getAsString turns a JSON boolean
                            // true into the text true, so both a boolean and a string status pass.
                            if (response.get("status").getAsString().equals("true") && response.has("data")
                                    && !(response.get("data") instanceof JsonNull)) {
                                // The token is read as a string from the token field inside data.
                                String token = response.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();
                                // The token is stored under token_Member and the phone number
                                // under phone_Member. Both are stored before showDetail is called
                                // with the MEMBER role.
                                apiService.setMemberTokenAs(token, "token_Member");
                                apiService.setMerchantTokenAs(number, "phone_Member");
                                getView().showDetail(token, "MEMBER");
                            } else {
                                // A failed login passes the raw response to showResponse, leaving
                                // its reading to the view.
                                getView().showResponse(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This is the only error handler in the class that passes 1 to
                        // showQuantity; every other request passes 0.
                        if (getView() != null) getView().showQuantity(e.getMessage(), 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors loginMember, but sends loginMerchant2 and stores the values under token_Merchant and
     * phone_Merchant. It reports the role MERCHANT.
     */
    public void loginMerchant(final String number, String pin) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.loginMerchant2(number, pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            // The same three-part success test as the member login is applied to
                            // the merchant reply.
                            if (response.get("status").getAsString().equals("true") && response.has("data")
                                    && !(response.get("data") instanceof JsonNull)) {
                                String token = response.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();
                                apiService.setMemberTokenAs(token, "token_Merchant");
                                apiService.setMerchantTokenAs(number, "phone_Merchant");
                                getView().showDetail(token, "MERCHANT");
                            } else {
                                getView().showResponse(response);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure this passes 0 to showQuantity, unlike loginMember.
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the member's PIN change (token, old PIN, new PIN, confirmation) through changeMemberPin.
     */
    public void submitVerification(String merchantId, String merchantName, String merchantPhone, String otp) {
        checkViewAttached();
        if (getView() == null) return;

        // The four arguments go to changeMemberPin unchanged and in the order received.
        apiService.changeMemberPin(merchantId, merchantName, merchantPhone, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            // Success needs both a true status flag and a response code of 00,
                            // compared without regard to case. A true status with any other code
                            // still goes to showConfirmation.
                            if (response.isStatus() && response.getResponseCode().equalsIgnoreCase("00")) {
                                // On success, only the message text reaches showInvoice.
                                getView().showInvoice(response.getMessage());
                            } else {
                                getView().showConfirmation(response.getResponseCode(), response.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a member-to-bank transfer through commitMemberBankTransfer, passing an empty string as the
     * last argument.
     */
    public void transferToMember(String memberId, String memberName, String merchantName, String merchId, String phone, String amount,
                                        String memberAddress, String merchAddress, String merchLat, String merchLong, String tokenKey,
                                        String bankName, String bankId, String idtrxTransfer) {
        checkViewAttached();
        if (getView() == null) return;

        // The fourteen fields are passed unchanged and in the order received.
        apiService.commitMemberBankTransfer( memberId,  memberName,  merchantName,  merchId, phone, amount,
                 memberAddress,  merchAddress,  merchLat, merchLong, tokenKey,
                 bankName,  bankId, idtrxTransfer, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTransferModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberTransferModel response) {
                        if (getView() != null) {
                            // The status flag alone chooses between showTransferDetail and
                            // showCode with the message; no response code is checked.
                            if (response.isStatus()) {
                                getView().showTransferDetail(response);
                            } else {
                                getView().showCode(response.getMessage());
                            }
                            // This test runs after either branch. So a reply whose message is Link
                            // down followed by one space gets showError in addition to
                            // showTransferDetail or showCode. The match is exact, trailing space
                            // included, so Link down without the space does not trigger it.
                            if(response.getMessage().equals("Link down ")) {
                                getView().showError("Server Sedang Offline");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends requestMemberForgotPin for the phone number. A true status with code 00 leads to
     * showNotice, and anything else to showConfirmation with the code and message.
     */
    public void requestActivation(String phone) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.requestMemberForgotPin(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            // As in submitVerification, a true status is not enough; the code must
                            // also be 00.
                            if (response.isStatus() && response.getResponseCode().equalsIgnoreCase("00")) {
                                getView().showNotice(response.getMessage());
                            } else {
                                getView().showConfirmation(response.getResponseCode(), response.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes phone, old PIN, new PIN and confirmation PIN to resetMemberPin as given. This method
     * makes no comparison of the new and confirmation PIN before sending.
     */
    public void changePassword(String phone, String oldPin, String newPin, String confPin) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.resetMemberPin(phone, oldPin, newPin, confPin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            // On a true status with code 00, the message goes to
                            // showSuccessMessage.
                            if (response.isStatus() && response.getResponseCode().equalsIgnoreCase("00")) {
                                getView().showSuccessMessage(response.getMessage());
                            } else {
                                getView().showConfirmation(response.getResponseCode(), response.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes name, phone, address and email to changeMerchantPin in that order.
     */
    public void updateProfile(String name, String phone, String address, String email) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.changeMerchantPin(name, phone, address, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            // Only the status flag is tested here. Unlike the PIN and forgot-PIN
                            // replies, the response code does not need to be 00 for showInvoice.
                            if (response.isStatus()) {
                                getView().showInvoice(response.getMessage());
                            } else {
                                getView().showConfirmation(response.getResponseCode(), response.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends requestMerchantForgotPin for the phone number. Reply handling is the same as in
     * requestActivation: 00 with a true status gives showNotice.
     */
    public void checkStatus(String phone) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.requestMerchantForgotPin(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            if (response.isStatus() && response.getResponseCode().equalsIgnoreCase("00")) {
                                getView().showNotice(response.getMessage());
                            } else {
                                getView().showConfirmation(response.getResponseCode(), response.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends resetMerchantPin with the four values. Its reply handling matches changePassword.
     */
    public void changePin(String phone, String oldPin, String newPin, String confPin) {
        checkViewAttached();
        if (getView() == null) return;

        apiService.resetMerchantPin(phone, oldPin, newPin, confPin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            // A true status with code 00 gives showSuccessMessage; every other
                            // combination gives showConfirmation.
                            if (response.isStatus() && response.getResponseCode().equalsIgnoreCase("00")) {
                                getView().showSuccessMessage(response.getMessage());
                            } else {
                                getView().showConfirmation(response.getResponseCode(), response.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends registerMemberEmoney2 with the six given fields plus three values read from the
     * repository. There is no farmer id check here, so the id is sent as the repository returns
     * it.
     */
    public void checkBalance(String memberId, String merchantName, String merchantAddress, String merchantLat, String merchId, String merchantType) {
        checkViewAttached();
        if (getView() == null) return;

        // Farmer id, application id and trace id are read once, just before the call, and passed
        // last in that order.
        String sfaId = apiService.getFarmerId();
        String apltId = apiService.getApplicationId();
        String transactionId = apiService.getTraceId();

        apiService.registerMemberEmoney2(memberId, merchantName, merchantAddress, merchantLat, merchId, merchantType, sfaId, apltId, transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            // Whatever the outcome, the view receives the response_code read
                            // through JsonUtil.getJsonString and the message read directly with
                            // getAsString. Deciding what the code means is left to the view.
                            getView().showPaymentInfo(JsonUtil.getJsonString(response, "response_code"), response.get("message").getAsString());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends registerMerchant2 with seven given fields plus the same three repository values as
     * checkBalance, again without a farmer id check.
     */
    public void sendStatusReport(String memberId, String memberName, String merchantId, String merchantName, String merchantLat, String merchantLong, String merchantType) {
        checkViewAttached();
        if (getView() == null) return;

        String sfaId = apiService.getFarmerId();
        String apltId = apiService.getApplicationId();
        String transactionId = apiService.getTraceId();

        apiService.registerMerchant2(memberId, memberName, merchantId, merchantName, merchantLat, merchantLong, merchantType, sfaId, apltId, transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel response) {
                        if (getView() != null) {
                            // Status is not tested; when a view is present, the code and message
                            // go to showAlert for every reply.
                            getView().showAlert(response.getResponseCode(), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showQuantity(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the view to the base class attachView. Every request method above returns without
     * sending while getView() gives null.
     */
    public void attachPaymentView(KpPaymentView view) {
        super.attachView(view);
    }
}
