/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The chat server's API. That server can't be had here, so this is a local stand-in that keeps
 * what the app sends in the SDK's data store: rooms are made when the app opens a chat with a user,
 * sent comments are filed in their room (becoming its last comment), and the room lists and unread
 * count are answered from what was kept. Calls without a signed-in user, or for a room that was
 * never made, fail through the Observable's error. downloadFile really downloads over HTTP.
 */
package com.peldavik.sdk.chat.core.data.remote;

import android.text.TextUtils;

import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.local.PeldavikDataStore;
import com.peldavik.sdk.chat.core.data.model.PeldavikAccount;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.model.PeldavikRoomMember;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;

public class PeldavikApi {

    public interface ProgressListener {
        void onProgress(Long percentage);
    }

    private static final PeldavikApi INSTANCE = new PeldavikApi();

    private final AtomicLong nextRoomId = new AtomicLong(1);
    private final AtomicLong nextCommentId = new AtomicLong(1);
    private final OkHttpClient httpClient = new OkHttpClient();

    private PeldavikApi() {
    }

    public static PeldavikApi getInstance() {
        return INSTANCE;
    }

    /** The one-to-one room with userId, made on first use. */
    public Observable<PeldavikChatRoom> chatUser(String userId, JSONObject extras) {
        return Observable.fromCallable(() -> {
            PeldavikAccount me = requireAccount();
            if (TextUtils.isEmpty(userId)) {
                throw new IllegalArgumentException("No user to chat with");
            }
            PeldavikDataStore store = PeldavikCore.getDataStore();
            synchronized (store) {
                for (PeldavikChatRoom room : store.getChatRooms(Integer.MAX_VALUE)) {
                    if (!room.isGroup() && hasMember(room, userId) && hasMember(room, me.getEmail())) {
                        return room;
                    }
                }
                PeldavikChatRoom room = new PeldavikChatRoom();
                room.setId(nextRoomId.getAndIncrement());
                room.setName(userId);
                List<PeldavikRoomMember> members = new ArrayList<>();
                members.add(new PeldavikRoomMember(me.getEmail(), me.getUsername(), me.getAvatar()));
                members.add(new PeldavikRoomMember(userId, userId, null));
                room.setMember(members);
                store.addOrUpdate(room);
                return room;
            }
        });
    }

    public Observable<List<PeldavikChatRoom>> getChatRooms(int page, int limit, boolean showMembers) {
        return getAllChatRooms(showMembers, false, true, page, limit);
    }

    /** The kept rooms, latest message first, a page at a time (pages count from 1). */
    public Observable<List<PeldavikChatRoom>> getAllChatRooms(boolean showParticipant, boolean showRemoved,
                                                              boolean showEmpty, int page, int limit) {
        return Observable.fromCallable(() -> {
            requireAccount();
            List<PeldavikChatRoom> all = new ArrayList<>();
            for (PeldavikChatRoom room : PeldavikCore.getDataStore().getChatRooms(Integer.MAX_VALUE)) {
                if (showEmpty || room.getLastComment() != null) {
                    all.add(room);
                }
            }
            int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
            int to = Math.min(all.size(), from + Math.max(limit, 0));
            return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
        });
    }

    /** Files the comment in its room as sent by the signed-in user and returns it as filed. */
    public Observable<PeldavikComment> sendMessage(PeldavikComment comment) {
        return Observable.fromCallable(() -> {
            PeldavikAccount me = requireAccount();
            PeldavikDataStore store = PeldavikCore.getDataStore();
            PeldavikChatRoom room = store.getChatRoom(comment.getRoomId());
            if (room == null) {
                throw new IllegalStateException("Unknown room " + comment.getRoomId());
            }
            PeldavikComment sent = comment.copy();
            sent.setId(nextCommentId.getAndIncrement());
            if (sent.getUniqueId() == null) {
                sent.setUniqueId(UUID.randomUUID().toString());
            }
            sent.setRoomName(room.getName());
            sent.setSender(me.getUsername());
            sent.setSenderEmail(me.getEmail());
            sent.setMyComment(true);
            sent.setTime(new Date());
            if (sent.getMessage() == null) {
                sent.setMessage("");
            }
            store.addOrUpdate(sent);
            room.setLastComment(sent);
            store.addOrUpdate(room);
            return sent;
        });
    }

    /** The number of unread comments over all kept rooms. */
    public Observable<Long> getTotalUnreadCount() {
        return Observable.fromCallable(() -> {
            requireAccount();
            long total = 0;
            for (PeldavikChatRoom room : PeldavikCore.getDataStore().getChatRooms(Integer.MAX_VALUE)) {
                total += room.getUnreadCount();
            }
            return total;
        });
    }

    /** Downloads url into the app's files (Peldavik/Downloads/fileName), telling progress in percent. */
    public Observable<File> downloadFile(String url, String fileName, ProgressListener progressListener) {
        return Observable.fromCallable(() -> {
            File dir = new File(PeldavikCore.getApps().getFilesDir(), "Peldavik/Downloads");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File target = new File(dir, TextUtils.isEmpty(fileName) ? UUID.randomUUID().toString() : fileName);
            Request request = new Request.Builder().url(url).build();
            try (Response response = httpClient.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("Download failed: HTTP " + response.code());
                }
                long length = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (progressListener != null && length > 0) {
                            progressListener.onProgress(done * 100 / length);
                        }
                    }
                }
            }
            return target;
        });
    }

    private static PeldavikAccount requireAccount() {
        PeldavikAccount me = PeldavikCore.getPeldavikAccount();
        if (me == null) {
            throw new IllegalStateException("No chat user is signed in");
        }
        return me;
    }

    private static boolean hasMember(PeldavikChatRoom room, String userId) {
        if (room.getMember() == null) {
            return false;
        }
        for (PeldavikRoomMember member : room.getMember()) {
            if (userId.equals(member.getEmail())) {
                return true;
            }
        }
        return false;
    }
}
