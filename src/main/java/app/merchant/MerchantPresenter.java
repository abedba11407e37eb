/*
 * Drives a merchant screen through three backend calls on KpRepository: loading the merchant
 * profile, asking for a quote on a transfer from the merchant to a member, and committing that
 * transfer. Each request runs on an io scheduler and is observed on the Android main thread, and
 * its single outcome is routed to one MerchantView callback. transfer expects an inquiry response,
 * such as the one showInquiry receives, and copies its inquiry id, account, amount, charge, trace
 * id and inquiry time into the commit request. Besides the repository, the only state shared
 * between calls is the view attached through bindView.
 */
package app.merchant;

import com.google.gson.Gson;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.KpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MerchantPresenter extends KpBasePresenter<MerchantView> {

    /**
     * Source of every remote call and of the trace id, FCM token and application id stamped into
     * requests.
     */
    private final KpRepository api;

    public MerchantPresenter(KpRepository api) {
        this.api = api;
    }

    /**
     * Attaches the view that later callbacks look up through getView; a request method started
     * with no view attached makes no backend call.
     */
    public void bindView(MerchantView view) {
        super.attachView(view);
    }

    /**
     * Loads the merchant profile; a reply with isStatus false still arrives in onNext and goes to
     * showMerchantError with the server message, while transport failures arrive in onError
     * instead.
     */
    public void getMerchant() {
        checkViewAttached();
        MerchantView view = getView();
        if (view == null) {
            return;
        }

        api.fetchMerchantProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(MerchantModel merchantModel) {
                        // The view is looked up again here because it may have been detached while
                        // the request ran; with no view the result is dropped without notice.
                        if (getView() != null) {
                            if (merchantModel.isStatus()) {
                                getView().showMerchant(merchantModel);
                            } else {
                                getView().showMerchantError(merchantModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures such as network errors land here; the view gets the exception
                        // message with 0 as its second argument.
                        e.printStackTrace();
                        MerchantView view = getView();
                        if (view != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a quote for moving amount to the member identified by token; amount is passed on as
     * a string without parsing.
     */
    public void inquireTransfer(String token, String amount) {
        checkViewAttached();
        MerchantView view = getView();
        if (view == null) {
            return;
        }

        TransferMerchantToMemberInquiryRequest request = new TransferMerchantToMemberInquiryRequest();

        // Local wall-clock time in yyyy-MM-dd HH:mm:ss form, sent as the inquiry time; transfer
        // later sends back the inquiry response's own inquiredAt next to a fresh commit time.
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        request.setTokenEmoney(token);
        request.setAmount(amount);
        // Two ids are set: the repository's trace id, and a traceIdTrx taken from
        // KpUtils.randomDigits(16) on every call.
        request.setTraceId(api.getTraceId());
        request.setInquiredAt(timeStamp);
        request.setTraceIdTrx(KpUtils.randomDigits(16));

        api.inquiryTransferMerchantToMember2(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AlredexCommonResponse<TransferMerchantToMemberInquiryResponse>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(AlredexCommonResponse<TransferMerchantToMemberInquiryResponse> response) {
                        if (getView() != null) {
                            // isStatus false means the server answered but refused; its response
                            // code and message both go to showInquiryError.
                            if (response.isStatus()) {
                                getView().showInquiry(response.getData());
                            } else {
                                getView().showInquiryError(response.getResponseCode(), response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        MerchantView view = getView();
                        if (view != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Commits a quoted transfer: apart from the emoney token, PIN, commit time and the
     * repository's trace id, FCM token and application id, every field comes from inquiry, so the
     * amount and charge sent are the quoted ones.
     */
    public void transfer(String emoney, TransferMerchantToMemberInquiryResponse inquiry, String pin) {
        checkViewAttached();
        MerchantView view = getView();
        if (view == null) {
            return;
        }


        TransferMerchantToMemberRequest request = new TransferMerchantToMemberRequest();

        String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        request.setTokenEmoney(emoney);
        request.setInquiryId(inquiry.getInquiryId());
        request.setTraceId(api.getTraceId());
        request.setAccountNumber(inquiry.getAccountNumber());
        request.setAccountName(inquiry.getAccountName());
        request.setAmount(inquiry.getAmount());
        request.setPin(pin);
        request.setCharge(inquiry.getCharge());
        // The inquiry's trace id becomes traceIdTrx, tying this commit to the quote it came from.
        request.setTraceIdTrx(inquiry.getTraceId());
        request.setInquiredAt(inquiry.getInquiredAt());
        request.setCommitedAt(timeStamp);
        request.setTokenFcm(api.getFcmToken());
        request.setApplicationId(api.getApplicationId());

        api.transferMerchantToMember2(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AlredexCommonResponse<TransferMerchantToMemberResponse>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(AlredexCommonResponse<TransferMerchantToMemberResponse> response) {
                        if (getView() != null) {
                            // Three outcomes: success passes the response straight through,
                            // timeout is also reported through onTransferSuccess, and anything
                            // else goes to showTransferError with code and message.
                            if (response.isSuccess()) {
                                getView().onTransferSuccess(response);
                            } else if (response.isTimeout()) {
                                // On timeout the inquiry data is passed on as the transfer result
                                response.setData(new Gson().fromJson(new Gson().toJson(inquiry), TransferMerchantToMemberResponse.class));
                                // The data set just above is built by Gson writing inquiry to JSON
                                // and reading it back as a TransferMerchantToMemberResponse, so
                                // only fields whose JSON names match carry over and the rest keep
                                // their defaults.
                                getView().onTransferSuccess(response);
                            } else {
                                getView().showTransferError(response.getResponseCode(), response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        MerchantView view = getView();
                        if (view != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
