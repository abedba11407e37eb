/*
 * Fetches a status timeline for a transaction on the io scheduler and hands it to the attached
 * view on the main thread. A successful response is shown as-is and an unsuccessful one as its
 * message. If the request itself fails, an error is shown and then a local timeline, built from
 * the transaction's current status, is shown in its place. The subscription handle is kept so
 * detachView can dispose it.
 */
package app.jallavio;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStatus;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;
import app.timeline.StatusTimelineItem;
import io.reactivex.disposables.Disposable;

/**
 * Loads the status timeline for a DorvoVan transaction and pushes it to the attached view.
 */
public class JallaVioPresenter extends BasePresenter<JallaVioView> {
    private final ApiRepository apiService;
    /**
     * Handle of the latest loadTimeline subscription; a second call overwrites it, so detachView
     * disposes only the newest request.
     */
    private Disposable disposable;

    JallaVioPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    public void loadTimeline(DorvoVanTransaction transaction) {
        apiService.getData(StatusTimelineItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<StatusTimelineItem>>() {
                    @Override
                    public void onNext(Response<StatusTimelineItem> response) {
                        // The view may have detached while the request was in flight, in which
                        // case the result is dropped.
                        if (getView() == null) return;
                        if (response.isSuccess()) {
                            getView().showTimeline(response.getData());
                        } else {
                            getView().showError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        ArrayList<StatusTimelineItem> items = new ArrayList<>();

                        // Fall back to a timeline built from the transaction's current status
                        List<String> timeline = DorvoVanStatus.getStatusTimeline();
                        // Starts past the end so every entry before the matching status counts as
                        // completed; if no status matches, all entries end up completed.
                        int activeIndex = timeline.size();
                        for (int i = 0; i < timeline.size(); i++) {
                            String timelineStatus = timeline.get(i);
                            if (transaction.getStatus().equalsIgnoreCase(timelineStatus)) {
                                // The matching entry itself is completed and the next one becomes
                                // active. With four statuses and a match at index 1, indices 0 and
                                // 1 are completed, 2 is active and 3 is inactive. Matching ignores
                                // case.
                                activeIndex = i + 1;
                            }

                            if (i < activeIndex) {
                                items.add(new StatusTimelineItem(timelineStatus, "08 Agustus 2021", "completed"));
                            } else if (i == activeIndex) {
                                items.add(new StatusTimelineItem(timelineStatus, "08 Agustus 2021", "active"));
                            } else {
                                items.add(new StatusTimelineItem(timelineStatus, "08 Agustus 2021", "inactive"));
                            }
                        }
                        getView().showTimeline(items);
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

    @Override
    public void detachView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.detachView();
    }
}
