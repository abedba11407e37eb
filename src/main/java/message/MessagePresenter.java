/*
 * Loads the user's notifications from the API, rebuilds the repository's message cache and tells
 * the attached MessageView to show a list, an empty state or an error. bindView must run before
 * loadMessages, which calls checkViewAttached. Each load disposes the previous subscription,
 * clears cached messages, fetches on the io scheduler and handles the reply on the main thread.
 * Parse failures inside onNext and stream errors both go through handleError.
 */
package message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Message;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

import app.data.ApiRepository;

public class MessagePresenter extends BasePresenter<MessageView> {
    private final ApiRepository dataManager;
    /**
     * The current load's subscription, kept so the next loadMessages can cancel it.
     */
    private Disposable disposable;

    public MessagePresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(MessageView view) {
        super.attachView(view);
    }

    /**
     * The stack trace is always printed. If no view is attached, nothing is shown; HTTP errors get
     * a dialog built from fixed string resources, and other errors get text from MessageUtil.
     */
    private void handleError(Throwable t) {
        t.printStackTrace();
        if (getView() == null) return;

        if (t instanceof HttpException) {
            getView().showErrorDialog(R.string.network_error, R.string.something_went_wrong);
        } else {
            getView().showError(MessageUtil.getDefaultErrorMessage(t));
        }
    }

    public void loadMessages() {
        // Both IDs are read before the view check, so a missing user fails here first.
        String personId = dataManager.getUser().personExtID();
        String tradeId = dataManager.getUser().partnerId();

        checkViewAttached();
        // Cancels an earlier request still in flight so its late reply cannot overwrite this one.
        RxUtil.disposeIfNotDisposed(disposable);

        // Clearing up front means the cache stays empty while the request runs and after it fails.
        dataManager.clearMessages();

        dataManager.getNotifications(personId, tradeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable = d;
                               }

                               @Override
                               public void onNext(JsonObject response) {
                                   try {
                                       // The presence of an "errors" key, not the HTTP status,
                                       // chooses the error branch.
                                       boolean isError = response.has("errors");
                                       if (getView() == null) return;
                                       if (isError) {
                                           final String detail = response.getAsJsonObject("errors").get("detail").getAsString();
                                           // Any detail containing "found", such as a not-found
                                           // message, is treated as having no messages rather than
                                           // as an error.
                                           if (detail.contains("found")) {
                                               getView().showEmptyState();
                                           } else {
                                               getView().showError(detail);
                                           }
                                       } else {
                                           // Cleared again so the cache holds only this response's
                                           // notifications.
                                           dataManager.clearMessages();

                                           JsonArray data = response.getAsJsonArray("data");
                                           for (JsonElement datum : data) {
                                               // Entries whose type is not "notification" are
                                               // skipped.
                                               if ("notification".equals(datum.getAsJsonObject().get("type").getAsString())) {
                                                   String id = datum.getAsJsonObject().get("id").getAsString();
                                                   JsonObject attributes = datum.getAsJsonObject().getAsJsonObject("attributes");
                                                   Message message = Message.Builder.fromJson(id, attributes);
                                                   dataManager.addMessage(message);
                                               }
                                           }

                                           // Empty when the data array is empty or holds no
                                           // notification entries.
                                           if (dataManager.getMessages().size() > 0) {
                                               getView().showMessages(dataManager.getMessages());
                                           } else {
                                               getView().showEmptyState();
                                           }
                                       }

                                   } catch (Exception e) {
                                       // Missing fields or wrong JSON types throw here and are
                                       // reported like any other non-HTTP error.
                                       handleError(e);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   handleError(e);
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );

    }
}
