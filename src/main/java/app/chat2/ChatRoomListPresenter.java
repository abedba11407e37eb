/*
 * Presents the chat room list. loadChatRooms runs one request through PeldavikRxExecutor, stores
 * each returned room in the SDK data store, then hands the whole list to the attached view. Two
 * kinds of network failure become a showNetworkError call. attachView and detachView bind and
 * release the view through BasePresenter.
 */
package app.chat2;

import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.peldavik.sdk.chat.core.util.PeldavikRxExecutor;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class ChatRoomListPresenter extends BasePresenter<ChatRoomListView> {
    private final ApiRepository dataRepository;
    private Disposable disposable;

    public ChatRoomListPresenter(ApiRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.disposable != null) disposable.dispose();
    }

    public void attachView(ChatRoomListView view) {
        super.bindView(view);
    }

    public void loadChatRooms() {
        // Every call passes the fixed arguments 1, 50 and true, so each refresh repeats the same
        // request.
        PeldavikRxExecutor.execute(PeldavikApi.getInstance().getChatRooms(1, 50, true), new PeldavikRxExecutor.Listener<List<PeldavikChatRoom>>() {
            @Override
            public void onSuccess(List<PeldavikChatRoom> peldavikChatRooms) {
                // Every room goes through PeldavikCore.getDataStore().addOrUpdate before the list reaches the view, even
                // when no view is attached.
                for (PeldavikChatRoom room : peldavikChatRooms) {
                    PeldavikCore.getDataStore().addOrUpdate(room);
                }
                // The response can arrive after detachView, so the view is read again and
                // null-checked before use.
                if (getView() != null) {
                    getView().showChatRooms(peldavikChatRooms);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // Only an unknown host or a socket timeout reaches the view. Any other failure is
                // only printed, and the view gets no callback.
                if (throwable instanceof UnknownHostException ||
                        throwable instanceof SocketTimeoutException) {
                    if (getView() != null) {
                        getView().showNetworkError();
                    }
                }
            }
        });
    }
}
