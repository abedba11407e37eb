/*
 * Loads one page of field agents that match a query from the repository and pushes loading,
 * success or error states to the attached view. Each load first disposes the subscription kept in
 * the shared disposable field, and detachView disposes it again before the base detach, so results
 * stop once the view is gone. The request is subscribed on the io scheduler and its callbacks are
 * delivered on the Android main thread.
 */
package fieldagent;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class FieldAgentListPresenter extends BasePresenter<FieldAgentListView> {
  private final ApiRepository repository;

  /**
   * Holds the subscription of the latest request; it is set in onSubscribe and disposed by the
   * next load or by detachView.
   */
  private Disposable disposable;
  FieldAgentListPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  @Override
  public void detachView() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.detachView();
  }

  public void loadFieldAgents(String query, int page, int limit) {
    // Without an attached view nothing is requested and no state is shown.
    if (getView() == null) return;

    checkViewAttached();

    // Cancels an earlier request still in flight so that its result cannot overwrite the page
    // being loaded now.
    RxUtil.disposeIfNotDisposed(disposable);


    getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>loading());
    // pages are 1-based; the request takes an item offset
    repository.getAgentList(query, (page - 1) * limit, limit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override
          public void onNext(JsonObject jsonObject) {
            try {
              // A null body becomes an error carrying an empty RuntimeException, while a parse
              // failure from fromJsonObject is caught and reported with its own exception.
              if (jsonObject != null)
                getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>success(FieldAgentNew.fromJsonObject(jsonObject)));
              else
                getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>error(new RuntimeException()));
            } catch (Exception e) {
              e.printStackTrace();
              getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>error(e));
            }
            try {
              if (jsonObject != null)
                getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>success(FieldAgentNew.fromJsonObject(jsonObject)));
              else
                getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>error(new RuntimeException()));
            } catch (Exception e) {
              e.printStackTrace();
              getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>error(e));
            }
          }

          @Override
          public void onError(Throwable e) {
            // Network or stream failures skip parsing and go straight to an error state.
            getView().showFieldAgents(ApiResource.<List<FieldAgentNew>>error(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
