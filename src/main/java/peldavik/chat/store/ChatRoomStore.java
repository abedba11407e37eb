/*
 * Declares local chat room storage: lookup by id, a list capped by a limit, full saves and
 * in-place name and member updates.
 */
package peldavik.chat.store;

import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikRoomMember;

import java.util.List;

/**
 * Peldavik Chat Room Store
 */
public interface ChatRoomStore {

    PeldavikChatRoom getChatRoom(long roomId);

    List<PeldavikChatRoom> getChatRooms(int limit);

    void saveChatRoom(PeldavikChatRoom chatRoom);

    void updateRoomName(long roomId, String roomName);

    void addRoomMember(long roomId, PeldavikRoomMember member, String roomName);
}
