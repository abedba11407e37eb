/*
 * Loads the logged-in user's training history for a phone number and turns each training item of
 * the response into a TrainingHistory model for the view. The user's personExtID and partnerId are
 * read from the repository before the request, which runs on the io scheduler and reports on the
 * main thread. Only one load is live at a time: starting a new load disposes the previous
 * subscription, and detachView disposes it as well. An error whose detail mentions "found" is
 * shown as an empty list, while other errors become messages.
 */
package training;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.training.TrainingHistory;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class TrainingHistoryPresenter extends BasePresenter<TrainingHistoryView> {
  private final ApiRepository repository;
  /**
   * Subscription of the current load, shared by loadTrainingHistory and detachView.
   */
  private Disposable disposable;

  TrainingHistoryPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  @Override
  public void detachView() {
    // The subscription is disposed before the view is released, so a pending response cannot call
    // into a detached view.
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    super.detachView();
  }

  public void loadTrainingHistory(final String phone) {
    // Both ids are read on the calling thread before subscribing and are passed unchanged to the
    // request.
    String personExtId = repository.getUser().personExtID();
    String partnerId = repository.getUser().partnerId();

    // Cancelling the previous load keeps an older, slower response from replacing the list of a
    // newer one.
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    repository.getTrainingOffline(personExtId, partnerId, phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override
          public void onNext(JsonObject jsonResponse) {
            try {
              if (jsonResponse.has("errors")) {
                JsonObject errorObj = jsonResponse.getAsJsonObject("errors");
                String message = errorObj.get("detail").getAsString();
                // A detail such as "not found" means the user has no records, so an empty list is
                // shown instead of an error.
                if (message.contains("found")) {
                  getView().showTrainingHistory(new ArrayList<TrainingHistory>());
                } else {
                  getView().showError(message);
                }
              } else {
                List<TrainingHistory> items = new ArrayList<>();
                JsonArray array = jsonResponse.getAsJsonArray("data");
                for (JsonElement item : array) {
                  // we can only handle "type" = training
                  String type = item.getAsJsonObject().get("type").getAsString();
                  if ("training".equals(type)) {
                    JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");
                    TrainingHistory model = new TrainingHistory();
                    // name, start, end and DistrictLocation use getValueOrEmpty, while
                    // trainingType, GroupName, status and attendance use getValueOrDefault with
                    // "-", so the view gets a dash for those.
                    model.setName(JsonUtil.getValueOrEmpty(attributes, "name"));
                    model.setStart(JsonUtil.getValueOrEmpty(attributes, "start"));
                    model.setEnd(JsonUtil.getValueOrEmpty(attributes, "end"));
                    // attendance days fall back to "0"
                    model.setDays(StringUtils.orDefault(JsonUtil.getValueOrEmpty(attributes, "AttendanceDays"), "0"));
                    model.setTrainingType(JsonUtil.getValueOrDefault(attributes, "trainingType", "-"));
                    model.setGroupName(JsonUtil.getValueOrDefault(attributes, "GroupName", "-"));
                    model.setDistrictLocation(JsonUtil.getValueOrEmpty(attributes, "DistrictLocation"));
                    model.setStatus(JsonUtil.getValueOrDefault(attributes, "status", "-"));
                    model.setAttendance(JsonUtil.getValueOrDefault(attributes, "attendance", "-"));

                    items.add(model);
                  }
                }
                getView().showTrainingHistory(items);
              }
            } catch (Exception e) {
              getView().showError(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onError(Throwable e) {
            // Unlike the success path, this callback does not check for a null view.
            getView().showError(MessageUtil.getDefaultErrorMessage(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
