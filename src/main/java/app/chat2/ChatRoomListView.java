/*
 * Callbacks the chat room list presenter drives: a loaded room list, or a network failure.
 */
package app.chat2;

import mvp.BaseView;

import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;

import java.util.List;

public interface ChatRoomListView extends BaseView {
        void showChatRooms(List<PeldavikChatRoom> chatRooms);

        void showNetworkError();
}
