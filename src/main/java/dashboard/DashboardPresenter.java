/*
 * Loads the dashboard's daily price, collector quota, farmer incentives and current-week collector
 * schedules, and hands each result to the attached DashboardView. Each load method reads two
 * identifiers from the repository's user and starts a request on the io scheduler. The JSON reply
 * arrives on the Android main thread, where it is parsed into a model and shown. loadDailyPrice
 * also starts the other three loads, so one call refreshes every panel. Price, quota and
 * incentives are written to the repository and then read back from it for the view, and every
 * subscription goes into one shared CompositeDisposable that detach clears.
 */
package dashboard;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.CollectorQuota;
import com.quatalia.farmerapps.data.model.CollectorSchedule;
import com.quatalia.farmerapps.data.model.DailyPrice;
import com.quatalia.farmerapps.data.model.FarmerIncentive;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class DashboardPresenter extends BasePresenter<DashboardView> {

    /**
     * Supplies the user whose identifiers go into every request, and stores the parsed price,
     * quota and incentives that the view is then shown.
     */
    private final ApiRepository repository;
    /**
     * Shared by all four load methods; each onSubscribe adds its request here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DashboardPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * True when the date falls in the same week as now, comparing the first day of each week,
     * using the default time zone and locale. A null date throws in setTime.
     */
    public static boolean isSameWeek(Date date) {
        // Moves today back to the first day of its week. The offset is how many days the current
        // day lies past firstDayOfWeek, and the +7 keeps it non-negative before % 7. With Monday
        // (2) as the first day and today a Sunday (1), (1 - 2 + 7) % 7 = 6, so it steps six days
        // back to Monday.
        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.DAY_OF_MONTH, -((cal1.get(Calendar.DAY_OF_WEEK) - cal1.getFirstDayOfWeek() + 7) % 7));
        int year1 = cal1.get(Calendar.YEAR);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date);
        // Same shift for the given date: with Sunday (1) as the first day and a Wednesday (4), (4
        // - 1 + 7) % 7 = 3, so it steps three days back to Sunday.
        cal2.add(Calendar.DAY_OF_MONTH, -((cal2.get(Calendar.DAY_OF_WEEK) - cal2.getFirstDayOfWeek() + 7) % 7));
        // The year is read after the shift, so a date early in January whose week began in late
        // December takes December's year and still matches a week start in that December.
        int year2 = cal2.get(Calendar.YEAR);

        // Two first days of a week are the same day exactly when year and day of year match.
        return year1 == year2 && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);

    }

    /**
     * Releases the view first, then disposes every subscription the load methods started.
     */
    @Override
    public void detach() {
        super.detach();
        // clear disposes each stored subscription and empties the container without disposing the
        // container itself, so loads after the view is attached again can still add to it. After
        // dispose, every later addition would be disposed at once.
        disposables.clear();
    }

    public void loadDailyPrice(String date) {

        // The user's personExtID and partnerId are passed as the first two request arguments in
        // that order; the other load methods read them the same way.
        String partnerId = repository.getUser().personExtID();
        String extPlantationId = repository.getUser().partnerId();

        checkViewAttached();

        // subscribeOn runs the request on the io scheduler wherever it sits in the chain, while
        // observeOn delivers every callback below on the main thread, where the view is used.
        repository.requestDailyPrice(partnerId, extPlantationId, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every load method adds its request here, so detach disposes all of
                        // them.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            // A reply that carries a success key is read as a failure and its
                            // message is shown. Any other reply must hold a data array whose first
                            // element has an attributes object.
                            if (jsonObject.has("success")) {
                                String message = jsonObject.get("message").getAsString();
                                getView().showError("Error, " + message);
                            } else {
                                // Only the first data entry is parsed; a missing or empty data
                                // array throws here and ends in the catch below.
                                DailyPrice m = DailyPrice.Builder.fromJson(jsonObject.get("data").getAsJsonArray().get(0).getAsJsonObject().get("attributes").getAsJsonObject());
                                repository.setDailyPrice(m);
                                // The view is given the price read back through getDailyPrice2,
                                // not m directly.
                                getView().showDailyPrice(repository.getDailyPrice2());
                            }
                        } catch (Exception e) {
                            // Parse failures are printed and reported to the view as an error.
                            System.out.println(e);
                            if (getView() != null) {
                                getView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and stream errors are turned into a message by MessageUtil.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // These three start as soon as the price request is subscribed, without waiting for its
        // reply, so the four results can reach the view in any order.
        loadQuota(date);
        loadIncentives(date);
        loadSchedules(date);
    }

    /**
     * Same request shape as the daily price, for the collector quota. Here every view access
     * checks that a view is still attached.
     */
    public void loadQuota(String date) {
        String partnerId = repository.getUser().personExtID();
        String extPlantationId = repository.getUser().partnerId();

        checkViewAttached();

        repository.requestCollectorQuota(partnerId, extPlantationId, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonResponse) {
                        try {
                            // In the error branch the message is read only while a view is
                            // attached.
                            if (jsonResponse.has("success")) {
                                if (getView() != null) {
                                    String message = jsonResponse.get("message").getAsString();
                                    getView().showError("Error, " + message);
                                }
                            } else if (getView() != null) {
                                // As with the price, only data[0].attributes is parsed, and the
                                // result is stored before the view reads it back via
                                // getCollectorQuota2.
                                CollectorQuota m = CollectorQuota.Builder.fromJson(jsonResponse.get("data").getAsJsonArray().get(0).getAsJsonObject().get("attributes").getAsJsonObject());
                                repository.setCollectorQuota(m);
                                getView().showQuota(repository.getCollectorQuota2());
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed: the quota panel stays as it was and
                            // no error is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadSchedules(String date) {

        String partnerId = repository.getUser().personExtID();
        String extPlantationId = repository.getUser().partnerId();

        checkViewAttached();

        // This request takes only the two user identifiers; the week filter below decides which of
        // the returned schedules are shown.
        repository.getCollectorSchedule2(partnerId, extPlantationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        try {
                            // This endpoint reports failures under an errors object whose detail
                            // text is shown, not under a success key.
                            if (json.has("errors")) {
                                String message = json.getAsJsonObject("errors").get("detail").getAsString();
                                getView().showError("Error, " + message);
                            } else {
                                List<CollectorSchedule> current = new ArrayList<>();

                                JsonArray jsonData = json.getAsJsonArray("data");
                                for (JsonElement jsonElement : jsonData) {
                                    // Each entry has its own try, so one malformed entry is
                                    // printed and skipped while the remaining entries are still
                                    // filtered.
                                    try {
                                        // Entries of any type other than collector_schedule are
                                        // skipped.
                                        if (!"collector_schedule".equals(jsonElement.getAsJsonObject().get("type").getAsString())) continue;

                                        CollectorSchedule m = CollectorSchedule.fromJson(jsonElement.getAsJsonObject().getAsJsonObject("attributes"));
                                        // An exception from parsing the date, or from isSameWeek
                                        // when it is given null, drops only this entry.
                                        Date visitDate = DateUtils.parseDateWithFormat(m.date(), 2);
                                        // only schedules with a quota in the current week
                                        if (!TextUtils.isEmpty(m.quota()) && DashboardPresenter.isSameWeek(visitDate)) {
                                            current.add(m);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // An empty result, including a reply whose entries were all
                                // filtered out, shows the empty-schedule state instead.
                                if (current.size() > 0) {
                                    if (getView() != null) {
                                        getView().showSchedules(current);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showEmptySchedule();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception outside the single entries abandons the whole
                            // response. Neither schedules nor the empty state is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadIncentives(String date) {
        String partnerId = repository.getUser().personExtID();
        String extPlantationId = repository.getUser().partnerId();

        checkViewAttached();

        repository.requestFarmerIncentive(partnerId, extPlantationId, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            if (jsonObject.has("success")) {
                                String message = jsonObject.get("message").getAsString();
                                getView().showError("Error, " + message);
                            } else {
                                // Cleared before refilling so incentives from an earlier date do
                                // not mix with this response. If parsing fails partway, the
                                // list is cleared again and an error is shown.
                                repository.clearFarmerIncentives();
                                // If data is absent, getAsJsonArray returns null and the loop
                                // throws, so the catch clears the list and shows an error.
                                JsonArray jsonData = jsonObject.getAsJsonArray("data");
                                for (JsonElement jsonElement : jsonData) {
                                    // Only entries of type trader become incentives; other entries
                                    // are skipped without touching the list.
                                    if (!"trader".equals(jsonElement.getAsJsonObject().get("type").getAsString())) continue;
                                    FarmerIncentive m = FarmerIncentive.Builder.fromJson(jsonElement.getAsJsonObject().getAsJsonObject("attributes"));
                                    repository.addFarmerIncentive(m);
                                }

                                // The view gets the repository's whole incentive list once every
                                // matching entry has been added.
                                getView().showIncentives(repository.getFarmerIncentives());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            repository.clearFarmerIncentives();
                            if (getView() != null) {
                                getView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Public way to attach the view; it forwards to the base class's attach.
     */
    public void attachView(DashboardView view) {
        super.attach(view);
    }


}
