package app.chatroom;

import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;

import java.util.List;

import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Loads chat rooms from two sources, the local store and the server, and hands each result to the
 * view separately.
 */
public class ChatRoomListPresenter extends BasePresenter<ChatRoomListView> {

  private final ApiRepository apiService;
  private Disposable disposable;

  public ChatRoomListPresenter(ApiRepository serviceForm) {
    apiService = serviceForm;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (disposable != null) {
      disposable.dispose();
    }
  }

  /**
   * Both queries call showChatRooms on their own, so one call can deliver two lists to the view.
   */
  public void loadChatRooms() {

    // Rooms cached locally
    Observable.from(PeldavikCore.getDataStore().getChatRooms(100))
        .filter((room -> isValidRoom(room)))
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<PeldavikChatRoom>>() {
          @Override
          public void onNext(List<PeldavikChatRoom> chatRooms) {
            // The view may have been detached by the time results arrive; the list is then
            // dropped.
            if (getView() != null) {
              getView().showChatRooms(chatRooms);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              getView().showError(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onCompleted() {
          }
        });

    // Rooms from the server, stored locally as they arrive
    PeldavikApi.getInstance().getAllChatRooms(true, false, true, 1, 100)
        .flatMap(Observable::from)
        .doOnNext((room -> syncRoom(room)))
        .filter((room -> hasLastMessage(room)))
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<PeldavikChatRoom>>() {
          @Override
          public void onNext(List<PeldavikChatRoom> rooms) {
            if (getView() != null) {
              getView().showChatRooms(rooms);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              getView().showError(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onCompleted() { }
        });
  }

  /**
   * Local rooms are kept only if getLastComment() is non-null and the room is a human chat room.
   */
  private static Boolean isValidRoom(PeldavikChatRoom room) {
    return room.getLastComment() != null && PeldavikChatUtil.isHumanChatRoom(room);
  }

  /**
   * Passes a server room to PeldavikCore so it is stored locally, ahead of the hasLastMessage
   * filter.
   */
  private static void syncRoom(PeldavikChatRoom room) {
    PeldavikCore.getDataStore().addOrUpdate(room);
  }

  /**
   * Server rooms are kept only if getLastComment() is present with a non-zero getId() and the room is a
   * human chat room; a room with no last comment yet is left out.
   */
  private static Boolean hasLastMessage(PeldavikChatRoom room) {
    return room.getLastComment() != null && room.getLastComment().getId() != 0
        && PeldavikChatUtil.isHumanChatRoom(room);
  }

}
