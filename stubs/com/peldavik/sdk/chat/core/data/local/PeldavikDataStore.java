/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The local store of rooms, comments and the files downloaded for comments, kept in memory
 * for the process (the SDK's database is not needed by any caller).
 */
package com.peldavik.sdk.chat.core.data.local;

import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PeldavikDataStore {

    private final Map<Long, PeldavikChatRoom> rooms = new HashMap<>();
    private final Map<Long, List<PeldavikComment>> comments = new HashMap<>();
    private final Map<Long, String> localPaths = new HashMap<>();

    public synchronized void addOrUpdate(PeldavikChatRoom room) {
        if (room != null) {
            rooms.put(room.getId(), room);
        }
    }

    public synchronized PeldavikChatRoom getChatRoom(long roomId) {
        return rooms.get(roomId);
    }

    /** The rooms with the latest message first, at most limit of them. */
    public synchronized List<PeldavikChatRoom> getChatRooms(int limit) {
        List<PeldavikChatRoom> list = new ArrayList<>(rooms.values());
        Collections.sort(list, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return new ArrayList<>(list.subList(0, Math.min(Math.max(limit, 0), list.size())));
    }

    public synchronized void addOrUpdate(PeldavikComment comment) {
        List<PeldavikComment> list = comments.get(comment.getRoomId());
        if (list == null) {
            list = new ArrayList<>();
            comments.put(comment.getRoomId(), list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == comment.getId()) {
                list.set(i, comment);
                return;
            }
        }
        list.add(comment);
    }

    /** The comments of a room, oldest first. */
    public synchronized List<PeldavikComment> getComments(long roomId) {
        List<PeldavikComment> list = comments.get(roomId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public Observable<List<PeldavikComment>> getObservableComments(long roomId) {
        return Observable.fromCallable(() -> getComments(roomId));
    }

    public synchronized void addOrUpdateLocalPath(long roomId, long commentId, String localPath) {
        localPaths.put(commentId, localPath);
    }

    /** The downloaded file of a comment, or null when there is none (any more). */
    public synchronized File getLocalPath(long commentId) {
        String path = localPaths.get(commentId);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    public synchronized void clear() {
        rooms.clear();
        comments.clear();
        localPaths.clear();
    }

    private static long lastTime(PeldavikChatRoom room) {
        PeldavikComment last = room.getLastComment();
        return last == null || last.getTime() == null ? 0 : last.getTime().getTime();
    }
}
