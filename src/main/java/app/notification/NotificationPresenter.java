/*
 * Pages through the user's notifications and marks single ones as read, posting results to the
 * view as ApiResource values on the main thread. The list and mark requests keep separate handles,
 * and detachView disposes both. List responses arrive as raw JSON and are parsed in the presenter.
 * A parse failure becomes an error result instead of propagating.
 */
package app.notification;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.listnotification.ListNotification;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class NotificationPresenter extends BasePresenter<NotificationView> {
    private final ApiRepository apiService;
    private Disposable listDisposable;
    private Disposable markDisposable;

    NotificationPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void detachView() {
        if (listDisposable != null && !listDisposable.isDisposed()) listDisposable.dispose();
        if (markDisposable != null && !markDisposable.isDisposed()) markDisposable.dispose();
        super.detachView();
    }

    public void loadNotifications(int pageSize, int currentPage) {
        // Without a view no request is made at all.
        if (getView() == null) return;
        // currentPage is 1-based and converted to an item offset: page 3 with pageSize 20 gives
        // startPosition 40, and page 1 gives 0.
        int startPosition = (currentPage - 1) * pageSize;
        apiService.getNotificationList(pageSize, startPosition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        // Parsing runs inside onNext on the main thread; exceptions from fromJson
                        // are caught here so they reach the view as an error result.
                        try {
                            if (response != null) {
                                getView().showNotifications(ApiResource.success(ListNotification.fromJson(response)));
                            } else {
                                getView().showNotifications(ApiResource.error(new RuntimeException()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().showNotifications(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().showNotifications(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // A second loadNotifications call does not dispose the earlier list
                        // request; this field simply points at the newest one.
                        listDisposable = d;
                    }
                });
    }

    public void markAsRead(String notificationId) {
        // checkViewAttached from the base class runs before any request is started, unlike
        // loadNotifications, which returns quietly.
        checkViewAttached();
        // The previous mark-as-read handle goes to RxUtil.disposeIfNotDisposed before
        // markDisposable is replaced, a step the list request does not have.
        RxUtil.disposeIfNotDisposed(markDisposable);
        apiService.readNotification(notificationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        // The response body is ignored; any emitted value counts as success.
                        getView().showMarkReadResult(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().showMarkReadResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        markDisposable = d;
                    }
                });
    }
}
