/*
 * Looks up the display name of a chat partner. loadChatUser adds a retailer user type and the id
 * to the repository's commodity headers, calls the chat user endpoint on an IO thread and handles
 * the reply on the main thread. Only the first list entry is read: its UserName goes to
 * showChatUserName, or the raw id goes to showChatWithUser when the name is absent or JSON null.
 * Failures are sorted by type in handleError, and detachView cancels the last tracked request.
 */
package app.chat;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.remote.CommonListData;
import com.quatalia.farmerapps.data.model.remote.CommonResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public class ChatPresenter extends BasePresenter<ChatView> {

  private final ApiRepository repository;
  private Disposable currentDisposable;

  public ChatPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  @Override
  public void detachView() {
    super.detachView();
    if (currentDisposable != null) {
      currentDisposable.dispose();
    }
  }

  public void attachView(ChatView view) {
    super.attach(view);
  }

  public void loadChatUser(String userId) {
    checkViewAttached();

    // The map comes from the repository and is then extended, so these two entries are sent along
    // with whatever the repository already put in it.
    HashMap<String, String> headers = repository.buildCommodityHeaders();

    headers.put("usertype", "retailer");
    headers.put("userid", userId);

    repository.getFarmRetailService().chatUserName("chat", headers)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonResponse<CommonListData<JsonObject>>>() {
          @Override
          public void onSubscribe(Disposable d) {
            currentDisposable = d;
          }

          @Override
          public void onNext(CommonResponse<CommonListData<JsonObject>> commonListDataCommonResponse) {
            // A missing data object or an empty list ends here without any view call, so the
            // screen gets neither a name nor the id fallback.
            if (commonListDataCommonResponse.getData() != null
                && commonListDataCommonResponse.getData().list != null
                && commonListDataCommonResponse.getData().list.size() > 0) {

              JsonObject jsonElement = commonListDataCommonResponse.getData().list.get(0).getAsJsonObject();
              if (getView() != null) {
                if (jsonElement.has("UserName") && !jsonElement.get("UserName").isJsonNull()) {
                  getView().showChatUserName(jsonElement.get("UserName").getAsString());
                }else{
                  getView().showChatWithUser(userId);
                }
              }

            }
          }

          @Override
          public void onError(Throwable e) {
            handleError(e);
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  private void handleError(Throwable e) {
    e.printStackTrace();

    if (getView() != null) {
      // Unreachable host and timeout map to the network error, any HTTP status error to a generic
      // string resource, and anything else to the message MessageUtil derives from the exception.
      if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
        getView().showNetworkError();
      } else if (e instanceof HttpException) {
        getView().showErrorResId(R.string.something_went_wrong);
      } else {
        getView().showErrorMessage(MessageUtil.getDefaultErrorMessage(e));
      }
    }
  }

}
