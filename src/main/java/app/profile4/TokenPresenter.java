/*
 * Exchanges the stored login and refresh token for a new id token, writes it to AppPreferences,
 * and tells the view. The single subscription is kept so that detach can cancel a refresh still in
 * flight.
 */
package app.profile4;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class TokenPresenter extends BasePresenter<TokenView> {

    private static final String TAG = ProfilePresenter.class.getSimpleName();
    private final ApiRepository repository;
    /**
     * Overwritten by each refreshToken call, so detach disposes only the latest refresh.
     */
    private Disposable detach;

    public TokenPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override public void detach() {
        super.detach();
        if (detach!=null)
            detach.dispose();
    }


    public void refreshToken() {

        String userLogin = AppPreferences.getDefaultInstance().getUserLogin();
        String refreshToken = AppPreferences.getDefaultInstance().getRefreshToken();

        repository.refreshToken2(userLogin, refreshToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        detach = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        // A response with "success" false changes nothing and makes no view call.
                        // A missing "success" key throws inside this callback.
                        if (json.get("success").getAsBoolean()){
                            // The old token is cleared before parsing. If reading data[0].IdToken
                            // throws, the stored token is left empty.
                            AppPreferences.getDefaultInstance().setIdToken("");
                            JsonArray dataArr = json.getAsJsonArray("data");
                            JsonObject firsData = dataArr.getAsJsonArray()
                                    .get(0).getAsJsonObject();
                            String IdToken = firsData.get("IdToken").getAsString();
                            AppPreferences.getDefaultInstance().setIdToken(IdToken);
                            // The view receives the literal "IdToken" rather than the token value,
                            // and stored preferences are the source of the token.
                            if (getView() != null)
                                getView().showIdToken("IdToken");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            getView().showIdToken("IdToken");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void attachView(TokenView view) {
        super.attachView(view);
    }
}
