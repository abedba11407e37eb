/*
 * Sends a phone number, a fields value and a code through the repository's forgotPassword call and
 * shows the outcome. The response's "success" flag picks the path. On success, the "detail" of the
 * first element of the "data" array is shown as a success message; otherwise that same field is
 * shown as an error. The subscription is kept, so each new request drops the previous one and
 * detaching ends it.
 */
package requestresult;

import app.data.ApiRepository;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RequestResultPresenter extends BasePresenter<RequestResultView> {

    private final ApiRepository repository;

    /**
     * Handle of the request in flight; replaced in onSubscribe and disposed on detach or before a
     * new request.
     */
    private Disposable disposable;

    public RequestResultPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) disposable.dispose();
    }

    public void submitRequest(String phone, String fields, String dcsCode) {
        checkViewAttached();
        // Cancels any earlier request, so only the latest submission reports to the view.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.forgotPassword(phone, fields, dcsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // The response must carry a boolean "success" field, which picks the
                        // message path.
                        if (response.get("success").getAsBoolean()) {
                            if (response.has("data")) {
                                // Only the first element of the "data" array is read for the
                                // message.
                                JsonObject data = response.get("data").getAsJsonArray().get(0).getAsJsonObject();
                                data.get("title").getAsString();
                                String detail = data.get("detail").getAsString();
                                getView().showSuccess(detail);
                            } else {
                                // A success response with no "data" field is reported with the
                                // fixed text "Error".
                                getView().showError("Error");
                            }
                        } else {
                            // The failure path reads the same first "data" element and shows its
                            // detail as the error.
                            JsonObject data = response.get("data").getAsJsonArray().get(0).getAsJsonObject();
                            data.get("title").getAsString();
                            String detail = data.get("detail").getAsString();
                            getView().showError(detail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures are shown as the default error message, only
                        // while a view is attached.
                        if (getView() != null)
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Public entry to the base attachView for this presenter's callers.
     */
    public void attach(RequestResultView view) {
        super.attachView(view);
    }


}
