package com.quatalia.farmerapps.ui.emoney.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Base of the host's e-money presenters: the requests go to the e-money library's KpRepository,
 * run on the io scheduler and answer on the main thread, and are disposed when the view detaches.
 * The library answers with its own model classes; the host screens read the host's copies of them
 * (com.quatalia.farmerapps.data.model.emoney), which map the same JSON, so answers are carried
 * over through Gson.
 */
public class EmoneyPresenter<V> extends BasePresenter<V> {

    private static final Gson GSON = new Gson();

    protected final KpRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EmoneyPresenter(KpRepository repository) {
        this.repository = repository;
    }

    /** The member's e-money token the library keeps after the member's login. */
    protected String memberToken() {
        return repository.getMemberToken();
    }

    /** The member's e-money account number, as the e-money library keeps it after the login. */
    protected String memberAccountNumber() {
        return repository.getStoredValue("kp_member_account_number");
    }

    /** The member's wallet profile (balance, account, upgrade state) for the member token. */
    protected Observable<com.quatalia.farmerapps.data.model.emoney.MemberModel> memberProfile(String token) {
        return repository.fetchMemberProfileById(token, repository.getFarmerId(), repository.getApplicationId(),
                repository.getTraceId())
                .map(model -> convert(model, com.quatalia.farmerapps.data.model.emoney.MemberModel.class));
    }

    /** The merchant's wallet profile for the merchant token. */
    protected Observable<com.quatalia.farmerapps.data.model.emoney.MerchantModel> merchantProfile(String token) {
        return repository.fetchMerchantProfileById(token, repository.getFarmerId(), repository.getApplicationId(),
                repository.getTraceId())
                .map(model -> convert(model, com.quatalia.farmerapps.data.model.emoney.MerchantModel.class));
    }

    /**
     * A PPOB bill or product inquiry (type_ppob e.g. "bpjs_kesehatan", "mobile_postpaid",
     * "electricity", "electricity_postpaid") from the member's account; the answer as JSON.
     */
    protected Observable<JsonObject> ppobInquiry(String type, String customerNumber, String productId) {
        // the library parses the answer into the whole inquiry model of this type
        Type modelType = new TypeToken<KpInquiryModel<JsonObject>>() {
        }.getType();
        return Observable.defer(() -> repository.<JsonObject>inquirePpob(type, memberAccountNumber(), customerNumber,
                productId, modelType)).map(EmoneyPresenter::toJson);
    }

    /**
     * Sends the request; onNext gets the answer and onError the message of a failure, each only
     * while a view is attached.
     */
    protected <T> void request(Observable<T> source, Consumer<T> onNext, Consumer<String> onError) {
        disposables.add(source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (getView() != null) {
                        onNext.accept(value);
                    }
                }, e -> {
                    if (getView() != null) {
                        onError.accept(errorMessage(e));
                    }
                }));
    }

    /**
     * Sends the request for a screen attached in another way than attachView(V) (the callbacks
     * check that screen themselves); it is disposed with the others when the view detaches.
     */
    protected <T> void disposeOnDetach(Observable<T> source, Consumer<T> onNext, Consumer<String> onError) {
        disposables.add(source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, e -> onError.accept(errorMessage(e))));
    }

    /** The server's "message" of an HTTP error when it sends one, else the failure's own text. */
    public static String errorMessage(Throwable e) {
        if (e instanceof HttpException) {
            try {
                okhttp3.ResponseBody body = ((HttpException) e).response().errorBody();
                if (body != null) {
                    JsonObject json = GSON.fromJson(body.string(), JsonObject.class);
                    if (json != null && json.has("message") && json.get("message").isJsonPrimitive()) {
                        return json.get("message").getAsString();
                    }
                }
            } catch (Exception ignored) {
                // not JSON: fall back to the HTTP message below
            }
            return ((HttpException) e).message();
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    /** The same answer as another model class that maps the same JSON (see the class comment). */
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }

    /** The answer as a JSON object. */
    public static JsonObject toJson(Object value) {
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        return value == null ? new JsonObject() : GSON.toJsonTree(value).getAsJsonObject();
    }

    /** The "message" of a JSON answer, or the fallback. */
    public static String messageOf(JsonObject json, String fallback) {
        if (json != null && json.has("message") && json.get("message").isJsonPrimitive()) {
            return json.get("message").getAsString();
        }
        return fallback;
    }

    /** Whether a JSON answer says it succeeded ("status": true, or a 2xx "code"). */
    public static boolean isSuccess(JsonObject json) {
        if (json == null) {
            return false;
        }
        if (json.has("status") && json.get("status").isJsonPrimitive()) {
            com.google.gson.JsonPrimitive status = json.getAsJsonPrimitive("status");
            if (status.isBoolean()) {
                return status.getAsBoolean();
            }
            String statusText = status.getAsString();
            return "true".equalsIgnoreCase(statusText) || "success".equalsIgnoreCase(statusText) || statusText.startsWith("2");
        }
        if (json.has("code") && json.get("code").isJsonPrimitive()) {
            return json.get("code").getAsString().startsWith("2");
        }
        return true;
    }

    /** The "data" object of a JSON answer, or an empty one. */
    public static JsonObject dataOf(JsonObject json) {
        return json != null && json.has("data") && json.get("data").isJsonObject()
                ? json.getAsJsonObject("data") : new JsonObject();
    }

    /** The session token of a login answer ("data"."token"), or null when it carries none. */
    public static String tokenOf(JsonObject json) {
        JsonObject data = dataOf(json);
        return data.has("token") && data.get("token").isJsonPrimitive() ? data.get("token").getAsString() : null;
    }

    @Override
    public void cancelRequest() {
        disposables.clear();
        super.cancelRequest();
    }

    @Override
    public void detachView() {
        disposables.clear();
        super.detachView();
    }
}
