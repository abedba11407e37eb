/*
 * Receives a list of chat rooms to display, or an error message string.
 */
package app.chatroom;

import mvp.BaseView;

import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;

import java.util.List;

public interface ChatRoomListView extends BaseView {
  void showChatRooms(List<PeldavikChatRoom> peldavikChatRooms);
  void showError(String s);
}
