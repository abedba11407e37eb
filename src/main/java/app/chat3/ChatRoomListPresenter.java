/*
 * Loads the chat room list for ChatRoomListView in two passes: first from rooms already held in
 * the chat SDK's local data store, then from the remote chat API. Both passes run on the io
 * scheduler and hand one filtered list to showChatRooms on the main thread, so the view can
 * receive two lists in turn, and errors from either pass go to showError. Each remote room is
 * written back into the local store before it is filtered, so later local loads include it.
 */
package app.chat3;

import app.chatroom.ChatRoomListView;
import app.data.ApiRepository;

import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;

import java.util.List;

import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatRoomListPresenter extends BasePresenter<ChatRoomListView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public ChatRoomListPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        super.detach();
        if(disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Both loads start together and run independently, so whichever list finishes last is the one
     * shown last.
     */
    public void loadChatRooms() {
        // This stream keeps rooms whose getLastComment() is non-null and that are human chat rooms, and
        // delivers them as one list.
        Observable.from(PeldavikCore.getDataStore().getChatRooms(100))
                .filter(ChatRoomListPresenter::hasMessages)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PeldavikChatRoom>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onNext(List<PeldavikChatRoom> rooms) {
                        getView().showChatRooms(rooms);
                    }
                });



        // The API returns a list, so flatMap splits it into single rooms that can be saved and
        // filtered one by one, and toList gathers the survivors back into one list.
        PeldavikApi.getInstance().getAllChatRooms(true, false, true, 1,100)
                .flatMap(Observable::from)
                .doOnNext(ChatRoomListPresenter::syncRoom)
                .filter(ChatRoomListPresenter::hasNewMessages)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PeldavikChatRoom>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onNext(List<PeldavikChatRoom> rooms) {
                        getView().showChatRooms(rooms);
                    }
                });

    }

    /**
     * Returns a Boolean so it can be passed to filter, and it checks only that a last comment is
     * present, not its id.
     */
    private static Boolean hasMessages(PeldavikChatRoom room) {
        return room.getLastComment() != null && PeldavikChatUtil.isHumanChatRoom(room);
    }

    private static void syncRoom(PeldavikChatRoom room) {
        // Adds the room to the local store or updates the stored copy.
        PeldavikCore.getDataStore().addOrUpdate(room);
    }

    private static Boolean hasNewMessages(PeldavikChatRoom room) {
        // Stricter than hasMessages: getLastComment() must be present and its getId() non-zero; a room with
        // no last comment yet is left out.
        return room.getLastComment() != null && room.getLastComment().getId() != 0 && PeldavikChatUtil.isHumanChatRoom(room);
    }
}
