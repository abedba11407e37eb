/*
 * Runs a login request for a view and reports it as a loading, success or error resource. login
 * shows the loading state, then subscribes to loginByType on an io thread with results on the main
 * thread, taking only the first reply. The reply is checked for a success flag and parsed into a
 * LoginBaseResponse with Gson. It counts as a success only when that response has at least one
 * data entry. fetchInfo starts a profile flush whose outcome is ignored, and only the login
 * subscription is kept for detachView to cancel.
 */
package app.user;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class LoginPresenter extends BasePresenter<LoginView> {

    private final ApiRepository dataManager;
    /**
     * Set only by login's onSubscribe; fetchInfo's subscription is not stored here.
     */
    private Disposable disposable;

    LoginPresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // Cancels an unfinished login before detaching so no result reaches the old view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Fires flushProfile on an io thread; every callback is empty, so its reply and any error are
     * dropped and nothing reaches the view.
     */
    public void fetchInfo() {
        dataManager.flushProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject object) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void login(String type, String username, String password) {
        // Loading is shown before the request starts, so this call needs an attached view.
        getMvpView().showLoginResult(ApiResource.loading());
        // take(1) completes after the first reply and cancels upstream, so onNext runs at most
        // once per login.
        dataManager.loginByType(type, username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject object) {
                        if (getMvpView() != null) {
                            try {
                                // A body without a "success" field is reported as an error.
                                if (object.has("success")) {
                                    // A success flag of true is not enough: the parsed response
                                    // must also report success and hold a non-empty data list, so
                                    // a reply with data [] becomes an error carrying its message.
                                    if (object.get("success").getAsBoolean()) {
                                        LoginBaseResponse loginBaseResponse = new Gson().fromJson(object.toString(), LoginBaseResponse.class);
                                        if (!loginBaseResponse.isSuccess() || loginBaseResponse.getData() == null || loginBaseResponse.getData().size() <= 0) {
                                            getMvpView().showLoginResult(ApiResource.error(loginBaseResponse.getMessage()));
                                        } else {
                                            getMvpView().showLoginResult(ApiResource.success(loginBaseResponse));
                                        }
                                    } else {
                                        // When success is false the reason is read from
                                        // data.detail; a missing key throws and is reported
                                        // through the catch below.
                                        String message = object.getAsJsonObject("data").getAsJsonObject().get("detail").getAsString();
                                        getMvpView().showLoginResult(ApiResource.error(message));
                                    }
                                } else {
                                    getMvpView().showLoginResult(ApiResource.error(new IllegalStateException("Missing success field")));
                                }
                            } catch (Exception e) {
                                getMvpView().showLoginResult(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or stream errors are printed and, if a view is still attached,
                        // passed on as an error resource.
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showLoginResult(ApiResource.error(e));
                        }
                    }

                    // Nothing to do on completion; take(1) ends the stream right after the first
                    // reply.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
