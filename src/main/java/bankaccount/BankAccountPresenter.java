/*
 * Fetches the signed-in user's profile from the repository and turns its entries of type
 * "bank_account" into BankAccount objects for the view, reporting loading, success and error
 * states through ApiResource. loadBankAccounts shows a loading state, hands the earlier
 * subscription to RxUtil.disposeIfNotDisposed, then subscribes with work on an io thread and
 * results on the Android main thread. onSubscribe stores the new Disposable, which the next load
 * or onDestroy uses to cancel a request still running.
 */
package bankaccount;

import app.data.ApiRepository;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BankAccountPresenter extends BasePresenter<BankAccountView> {

    private final ApiRepository repository;

    /**
     * Holds the subscription of the latest profile request; it is set in onSubscribe and read by
     * both loadBankAccounts and onDestroy.
     */
    private Disposable disposable;

    BankAccountPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        // Disposes only when a request was started and is still live, then lets the base class
        // finish its own teardown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void loadBankAccounts() {
        // With no view attached, nothing is fetched and no loading state is shown.
        if (getView() == null) {
            return;
        }
        getView().showBankAccounts(ApiResource.loading());
        String personId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();
        // The previous request is cancelled before the new one starts, so its late reply cannot
        // replace this one's result.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.requestProfile(personId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject j) {
                        try {
                            // A reply that has a "success" key at all, whatever its value, is
                            // treated as a failure and its "message" is shown with "Error, " in
                            // front; for example, a message of "timeout" becomes "Error, timeout".
                            if (j.has("success")) {
                                String errorMessage = j.get("message").getAsString();
                                getView().showBankAccounts(ApiResource.error("Error, " + errorMessage));
                            } else {
                                JsonArray data = j.getAsJsonArray("data");
                                new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory()).create();
                                List<BankAccount> bankAccounts = new ArrayList<>();
                                for (JsonElement element : data) {
                                    // Only entries whose "type" is "bank_account" are kept, each
                                    // parsed from its "attributes" object; if no entry matches,
                                    // the view gets a success holding an empty list.
                                    if ("bank_account".equals(element.getAsJsonObject().get("type").getAsString())) {
                                        JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                                        BankAccount bankAccount = BankAccount.fromJson(attributes);
                                        bankAccounts.add(bankAccount);
                                    }
                                }
                                // The view may have detached while the request ran, so the result
                                // is delivered only if one is still attached.
                                if (getView() != null) {
                                    getView().showBankAccounts(ApiResource.success(bankAccounts));
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while reading the reply is printed and reported to the
                            // view as an error.
                            e.printStackTrace();
                            if (getView() != null) {
                                getView().showBankAccounts(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (getView() != null) {
                            getView().showBankAccounts(ApiResource.error(t));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }
}
