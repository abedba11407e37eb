/*
 * Drives the transfer screen's server calls through the injected KpRepository: looking up a
 * member's registered bank and profile, inquiring a destination account, and committing a
 * transfer. Every public method first reads the attached view and, if there is none, returns
 * without calling the repository. Otherwise it subscribes an Observer whose onNext maps the
 * response model onto TransferView callbacks. The only state shared across calls is the repository
 * and the view held by KpBasePresenter, and results reach the screen only while getView returns a
 * view.
 */
package app.transfer;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Presenter for member transfers. Each call runs on Schedulers.io() and delivers on the Android
 * main thread. Each result rechecks the view because it may detach while the call is in flight.
 */
public class TransferPresenter extends KpBasePresenter<TransferView> {

    /**
     * Source of every server call here and of the farmer id used by checkRegisteredBank; it is set
     * once in the constructor.
     */
    private final KpRepository api;

    public TransferPresenter(KpRepository api) {
        this.api = api;
    }

    /**
     * Hands the view to the base presenter's attachView, so later getView calls in the callbacks
     * can return it.
     */
    public void bindView(TransferView view) {
        super.attachView(view);
    }

    /**
     * Requests data for the given e-money id under the current farmer id and shows it only when
     * the response carries non-null data; an error just prints its stack trace and leaves the view
     * unchanged.
     */
    public void checkRegisteredBank(String emoney) {
        checkViewAttached();
        TransferView view = getView();

        if (view == null) {
            return;
        }

        // The farmer id is read from the repository at call time, not passed in by the caller.
        api.fetchTransferHistory(api.getFarmerId(), emoney)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberRegisteredBankModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(MemberRegisteredBankModel memberRegisteredBankModel) {
                        // A response whose data is null is dropped without telling the view.
                        if (getView() != null && memberRegisteredBankModel.getData() != null) {
                            getView().showRegisteredBank(memberRegisteredBankModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a member profile by id and reports either the model on success or a message on
     * failure.
     */
    public void checkMember(String memberIdValue) {
        checkViewAttached();
        TransferView view = getView();
        if (view == null) {
            return;
        }

        api.fetchMemberProfile(memberIdValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(MemberModel memberModel) {
                        if (getView() != null) {
                            // Success is an exact, case-sensitive match on the message text
                            // "Success."; any other message, such as "success", goes to showError
                            // with that text.
                            if (memberModel != null && memberModel.getMessage().equals("Success.")) {
                                getView().showSuccess(memberModel);
                            } else {
                                getView().showError(memberModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Shows the throwable's own message, which may be null.
                            getView().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Commits a transfer, passing every field through unchanged as a string, then routes the reply
     * by status and response code; a stream error reports onTransferResult(false, null).
     */
    public void transfer(String member_id, String bank_code, String account_nama, String account_number, String emoneyId, String amount, String fund_register, String latitude, String longitude, String last_transaction_transfer, String token, String token_fcm, String pin, String type, String trace_id) {
        checkViewAttached();
        TransferView view = getView();
        if (view == null) {
            return;
        }

        api.commitMemberTransfer(member_id, bank_code, account_nama, account_number, emoneyId, amount, fund_register, latitude, longitude, last_transaction_transfer, token, token_fcm, pin, type, trace_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTransferModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(MemberTransferModel memberTransferModel) {
                        if (getView() != null) {

                            // The try wraps every branch so that a null response code or message,
                            // or a non-numeric retry count, is logged through Sentry and ends in
                            // showErrorCode("LD", "LD") instead of escaping the callback.
                            try {
                                String responsecode = memberTransferModel.getResponseCode();

                            if (memberTransferModel.isStatus()) {
                                getView().onTransferResult(memberTransferModel.isStatus(), memberTransferModel);
                            } else {
                                // Codes are matched as substrings and in this order, so a code
                                // containing both "10" and "08", such as "1008", takes the "10"
                                // branch and is reported through onTransferResult just as a
                                // status-true reply is.
                                if (responsecode.contains("10")) {
                                    getView().onTransferResult(memberTransferModel.isStatus(), memberTransferModel);
                                } else if (responsecode.contains("08")) {
                                    // Invalid PIN: three attempts are allowed before the limit message is shown
                                    if (memberTransferModel.getRetryInvalidPin().contains("3")) {
                                        // The limit check is also a substring test, so any retry
                                        // value containing "3" shows the limit message.
                                        getView().showMessage4(getView().getString(R.string.invalid_pin_limit_reached));
                                    } else {
                                        // Remaining attempts are three minus the server's count;
                                        // for a retry value of "1" this shows "2".
                                        int countx = (3 - Integer.parseInt(memberTransferModel.getRetryInvalidPin()));
                                        getView().showRetryCount(String.valueOf(countx));
                                    }
                                } else if (responsecode.contains("28")) {
                                    getView().showMessage4(memberTransferModel.getMessage());
                                } else {
                                    // Any other failed code is shown together with the server
                                    // message.
                                    String Code = memberTransferModel.getResponseCode();
                                    String messagex = memberTransferModel.getMessage();
                                    getView().showErrorCode(Code, messagex);
                                }
                            }
                            // This check runs after the branches above, so a "Link down " message
                            // (trailing space included) shows the offline notice in addition to
                            // whatever result was already shown.
                            if (memberTransferModel.getMessage().equals("Link down ")) {
                                getView().showServerOffline("Server Sedang Offline");
                            }
                            }
                            catch (Exception e)
                            {
                                SentryLogcatAdapter.e(">>>", "",e);
                                getView().showErrorCode("LD", "LD");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        TransferView view = getView();
                        if (view != null) {
                            // Passing false with a null model tells the view that no reply was
                            // received.
                            getView().onTransferResult(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Resolves the destination account holder; on success the account name from the response data
     * is passed to the view together with the model.
     */
    public void inquiry(String member_id, String farmer_id, String noRek, String fundRegistry, String token_emoney, String token_fcm, String bankcode, String bankname, String traceid) {
        checkViewAttached();
        TransferView view = getView();
        if (view == null) {
            return;
        }

        api.inquireMyntTransfer(member_id, farmer_id, noRek, fundRegistry, token_emoney, token_fcm, bankcode, bankname, traceid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberInquiryModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(MemberInquiryModel memberInquiryModel) {
                        if (getView() != null) {
                            if (memberInquiryModel.isStatus()) {
                                getView().onInquiryResult(memberInquiryModel.getData().getAccount_name(), true, memberInquiryModel);
                            } else {
                                // A timeout may be signalled in either code or responseCode. TO is
                                // tested before LD, and both replace the server message with a
                                // fixed text and pass a null model.
                                if (memberInquiryModel.getCode().equals("TO") || (memberInquiryModel.getResponseCode() != null && memberInquiryModel.getResponseCode().equals("TO"))) {
                                    getView().onInquiryResult("Fail to connect to server", false, null);
                                } else if (memberInquiryModel.getCode().equals("LD") || (memberInquiryModel.getResponseCode() != null && memberInquiryModel.getResponseCode().equals("LD"))) {
                                    getView().onInquiryResult("Server Sedang Offline", false, null);
                                } else {
                                    // Other failures pass the server's own message along with the
                                    // model.
                                    getView().onInquiryResult(memberInquiryModel.getMessage(), false, memberInquiryModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        TransferView view = getView();
                        if (view != null) {
                            // Any error from the stream uses the same text as a TO reply.
                            getView().onInquiryResult("Fail to connect to server", false, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
