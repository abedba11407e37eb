/*
 * Fetches a page of field agents for FieldAgentView and turns the outcome into view states.
 * fetchFieldAgents shows loading, disposes any earlier request, then runs the request on the io
 * scheduler and delivers results on the main thread. The new subscription is stored so the next
 * fetch or detach can cancel it. A response with an errors key shows the empty state; any other
 * response clears stored agents and shows the parsed list as a success. Failures are mapped by
 * exception type to the timeout view, an error dialog or a message.
 */
package app.fieldagent;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class FieldAgentPresenter extends BasePresenter<FieldAgentView> {
  private final ApiRepository repository;
  private Disposable disposable;

  public FieldAgentPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  /**
   * Prints the trace, returns when no view is attached, then picks the view state by type: network
   * exceptions first, HttpException second, and any other error last.
   */
  private void handleError(Throwable e) {
    e.printStackTrace();

    if (getView() == null) {
      return;
    }

    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
      // The API does not respond, which means there is no network connection
      getView().showTimeout();
    } else if (e instanceof HttpException) {
      // Network Error from API
      getView().showErrorDialog(R.string.network_error, R.string.something_went_wrong);
    } else {
      // The first argument is left empty and only the default message for the exception is shown.
      getView().showError("", MessageUtil.getDefaultErrorMessage(e));
    }
  }

  @Override
  public void detach() {
    super.detach();
    if (disposable != null) {
      disposable.dispose();
    }
  }

  public void fetchFieldAgents(String name, int size, int page) {
    showLoading();
    // Cancels the previous request so its result cannot reach the view after this newer one
    // starts.
    RxUtil.disposeIfNotDisposed(disposable);

    repository.getAgentList(name, size ,page)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Kept so that both the next fetch and detach can cancel this request.
            disposable = d;
          }

          @Override
          public void onNext(JsonObject json) {
            try {
              // A body with an errors key is treated as an empty result and is not parsed.
              if (json.has("errors")) {
                getView().showEmpty();
              } else {
                // Stored agents are cleared before the new list is shown.
                repository.clearAgents();
                getView().showFieldAgents(
                    ApiResource.success(FieldAgentNew.fromJsonObject(json)));
              }
            } catch (Exception e) {
              // Parse or view exceptions thrown inside onNext are routed through the same error
              // handling as stream errors.
              handleError(e);
            }
          }

          @Override
          public void onError(Throwable e) {
            // Errors that arrive after the view is gone are dropped.
            if (getView() == null) {
              return;
            }

            // These two network exceptions show the timeout view here; every other error,
            // HttpException included, is passed to handleError below.
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
              getView().showTimeout();
            } else {
              handleError(e);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  public void attach(FieldAgentView view) {
    // Delegates to attachView in the base presenter.
    super.attachView(view);
  }
}
