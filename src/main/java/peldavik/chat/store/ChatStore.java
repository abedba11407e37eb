package peldavik.chat.store;

/**
 * Peldavik Chat Store
 */
public interface ChatStore extends ChatRoomStore, CommentStore, ChatFileStore {

    /**
     * Clears the combined store, covering its room, comment and file parts.
     */
    void clear();
}
