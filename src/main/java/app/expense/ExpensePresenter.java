/*
 * Runs the expense screen's server requests and passes each reply to the attached ExpenseView.
 * Each request method follows one pattern: check for a view, hand the held Disposable to
 * RxUtil.disposeIfNotDisposed, run the call on the io scheduler with callbacks on the main thread,
 * store the new Disposable in the shared field, then send onNext to a single view callback and
 * onError to showError. Because all requests share that one field, only the latest subscription is
 * held, and that is the one detachView disposes. getProfileLabels also parses its reply and stores
 * labels in the repository before showing them.
 */
package app.expense;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.expense.AddNewExpense;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class ExpensePresenter extends BasePresenter<ExpenseView> {

    private final ApiRepository repository;
    /**
     * Shared by every request method and overwritten in each onSubscribe, so it refers to the most
     * recently started request only.
     */
    private Disposable observable;

    /**
     * Must run before any request method except getProfileLabels, because those start with
     * checkViewAttached.
     */
    public void attachView(ExpenseView mvpView) {
        super.bindView(mvpView);
    }

    public ExpensePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // The view is released first, then the held request is disposed so its callbacks stop;
        // replies already on their way still pass the getMvpView null checks below.
        super.detachView();
        if (observable != null) {
            observable.dispose();
        }
    }

    public void addExpense(AddNewExpense newExpense) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(observable);

        // The new expense goes to addNewExpense2, and the server's JSON reply reaches
        // onExpenseAdded unparsed.
        repository.addNewExpense2(newExpense)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription here lets the next request method or detachView
                        // dispose this one.
                        observable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The view may have been detached while the request was in flight, so each
                        // callback checks it first.
                        if (getMvpView() != null) {
                            getMvpView().onExpenseAdded(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // MessageUtil turns the throwable into the text the view shows.
                            getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    // Nothing happens on completion; the single reply is handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** The list's delete of the expense (DELETE delete-expense/{id}), answered to showExpenseDetail, where the list reloads. */
    public void getExpenseDetail(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(observable);

        // The id is passed unchanged to deleteNewExpense2.
        repository.deleteNewExpense2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            getMvpView().showExpenseDetail(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** The edit form's load of the record (GET get-expenseid), answered to onExpenseDeleted; the lists delete through getExpenseDetail (NewExpenseListActivity) and app.ui.expense.ExpensePresenter.loadExpenses. */
    public void deleteExpense(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(observable);

        // The id is passed unchanged to getExpenseById2, and the fetched record is what
        // onExpenseDeleted receives.
        repository.getExpenseById2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            getMvpView().onExpenseDeleted(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the expense categories and passes the raw JSON reply to showExpenseCategories.
     */
    public void getExpenseCategories() {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(observable);

        repository.getNewExpenseCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            getMvpView().showExpenseCategories(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the expenses between two days, with start and end given as date-only strings.
     */
    public void getExpenseReport(String start, String end) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(observable);
        // Times are appended so the range covers both whole days: start "S" and end "E" become "S
        // 00:00:00" and "E 23:59:59", so entries late on the end day are included.
        String estart = start + " 00:00:00";
        String eend = end + " 23:59:59";
        repository.getNewExpenses(estart, eend)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewExpense>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observable = d;
                    }

                    @Override
                    public void onNext(NewExpense jsonObject) {
                        if (getMvpView() != null) {
                            getMvpView().showExpenseReport(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the profile, stores each user label in the repository and shows the stored label;
     * errors go to showProfileError or showError.
     */
    public void getProfileLabels() {
        // Without a view this returns quietly instead of calling checkViewAttached.
        if (getMvpView() == null) return;
        RxUtil.disposeIfNotDisposed(observable);

        repository.getProfileCentral2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observable = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        try {
                            // Any reply that has a "success" key is treated as a failure, whatever
                            // that key's value, and its "message" text is shown after "Error, ".
                            if (json.has("success")) {
                                String er;
                                er = json.get("message").getAsString();
                                getMvpView().showProfileError(
                                        "Error, " + er);
                            } else {
                                JsonArray data = json.getAsJsonArray("data");
                                // Built with the app's adapter factory so that
                                // ProfileLabelValue.typeAdapter can read the attributes object.
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                        .create();
                                for (JsonElement el : data) {
                                    // Only elements whose "type" is "user" are read; each one's
                                    // "attributes" object is parsed and passed to setProfileLabel
                                    // in array order, and elements of other types are skipped.
                                    if ("user".equals(el.getAsJsonObject().get("type").getAsString())) {
                                        JsonObject profileObject = el.getAsJsonObject().getAsJsonObject("attributes");
                                        ProfileLabelValue label = ProfileLabelValue.typeAdapter(gson).fromJsonTree(profileObject);
                                        repository.setProfileLabel(label);
                                    }
                                }
                                if (getMvpView() != null) {
                                    // The view gets what the repository returns from
                                    // loadProfileLabel after the loop, not a value parsed here
                                    // directly.
                                    getMvpView().showProfileLabel(repository.loadProfileLabel());
                                }
                            }
                        } catch (Exception e) {
                            // A missing field or a parse failure is logged and reported to the
                            // view with showError("profile").
                            e.printStackTrace();
                            if (getMvpView() != null) {
                                getMvpView().showError("profile");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // Unknown host and socket timeout end the attempt with
                            // showError("profile"). Any other error ends it with the default
                            // error message.
                            if (e instanceof UnknownHostException
                                    || e instanceof SocketTimeoutException) {
                                // Network exception
                                getMvpView().showError("profile");
                            } else {
                                //profile api got error
                                getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the edited expense with its id to updateNewExpense2 and passes the JSON reply to
     * onExpenseUpdated; the error path matches the other requests.
     */
    public void updateExpense(AddNewExpense request, String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(observable);

        repository.updateNewExpense2(request, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            getMvpView().onExpenseUpdated(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
