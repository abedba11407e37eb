/*
 * Builds room names for three chat bots from a trace tag, a chat app id and an environment name,
 * and sorts rooms into bot or human by their members' emails. Opening a room by name goes through
 * fetchChatRoom. The Peldavik API call runs on the io scheduler and the room is stored in the SDK
 * data store. Then, on the main thread, onChatRoomLoaded starts CustomPeldavikChatActivity, may
 * send a hidden custom message to the AgriBot room, and calls the optional listener. Failures
 * become toasts through showChatError. openChat, openChatWithUser, startChat and openChatbot all
 * delegate to startChatWithUser, which calls fetchChatRoom with no listener.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatActivity;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.model.PeldavikRoomMember;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.HttpException;

import app.local.AppPreferences;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.common.listener.ItemClickListener;

/**
 * Builds bot room names, opens Peldavik chat rooms, and reports chat errors as toasts.
 */
public class PeldavikChatUtil {

    // ===== Bot Room Name Helpers =====
    private static String getTraceTag() {
        // The tag is one of two fixed strings, chosen by whether CommodityUtil reports the app
        // build value as a rubber code.
        String appBuildCode = CommodityUtil.getAppBuildValue();
        AppPreferences.getDefaultInstance().getCommodity();
        return CommodityUtil.isRubberCode(appBuildCode) ? "nestletrace" : "alltrace";
    }

    private static String getEnvironmentName() {
        return CommodityUtil.isProductionEnvironment(AppPreferences.getDefaultInstance().getMode()) ? "prod" : "staging";
    }

    public static String getAgriBotRoomName() {
        // Example: with tag "alltrace", app id "abc" and a non-production mode, this gives
        // "AgriBot_alltrace_abc_staging". The OpenAI names below use hyphens instead, as in
        // "OpenAI-lex-abc-staging". onChatRoomLoaded compares against this exact string, and
        // isHumanChatRoom looks for the "AgriBot" and "OpenAI-" prefixes, so changing the format
        // changes both checks.
        return "AgriBot_" + getTraceTag() + "_" + getChatAppId() + "_" + getEnvironmentName();
    }

    public static String getOpenAiAgricultureRoomName() {
        return "OpenAI-agriculture-" + getChatAppId() + "-" + getEnvironmentName();
    }

    public static String getOpenAiLexRoomName() {
        return "OpenAI-lex-" + getChatAppId() + "-" + getEnvironmentName();
    }

    private static String getChatAppId() {
        // The app id is whatever getLanguage3() returns from the API repository, so all three room
        // names change with that value.
        return BoilerplateApplication.getInstance(BoilerplateApplication.appContext)
                .getApplicationComponent().getApiRepository().getLanguage3();
    }

    // Cek apakah room punya member bot
    // Kalau ada member yang namanya mengandung "AgriBot", "OpenAI-agriculture-" atau "OpenAI-lex-" maka itu bot room
    public static boolean hasBotMembers(PeldavikChatRoom room) {
        // This is the exact inverse of isHumanChatRoom, so a null room or null member list counts
        // as having no bots.
        return !isHumanChatRoom(room);
    }

    // Cek apakah room adalah room chat dengan manusia (bukan bot)
    // Berdasarkan nama member bot: mengandung "AgriBot", "OpenAI-agriculture-" atau "OpenAI-lex-"
    public static boolean isHumanChatRoom(PeldavikChatRoom room) {
        // A missing room or member list is treated as a human room. isValidChatRoom adds its own
        // null-room check for that reason.
        if (room == null || room.getMember() == null) {
            return true;
        }

        // The first member whose email contains any of the three markers makes this a bot room.
        // The match is a case-sensitive substring test, so "agribot" in lower case does not count.
        for (PeldavikRoomMember member : room.getMember()) {
            String username = member.getEmail();
            if (username.contains("AgriBot") || username.contains("OpenAI-agriculture-") || username.contains("OpenAI-lex-")) {
                return false; // Ini adalah bot room
            }
        }

        return true;
    }

    // Get the other member ID in a room (not current user)
    public static String getOtherMemberId(PeldavikChatRoom room) {
        // This returns "" rather than null for a missing room or member list, and also when every
        // member's email matches the current user.
        if (room == null || room.getMember() == null) {
            return "";
        }
        try {
            // Returns the first entry whose getEmail() differs from the current user, ignoring case. Any
            // exception gives "".
            String myUserId = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().getUserNameOrEmail();
            for (PeldavikRoomMember member : room.getMember()) {
                if (!member.getEmail().equalsIgnoreCase(myUserId)) {
                    return member.getEmail();
                }
            }
        } catch (Exception ex) {

        }
        return "";
    }

    // Open specific chat room
    public static void fetchChatRoom(Context context, String roomName, ItemClickListener<PeldavikChatRoom> roomLoadedListener) {
        // roomName is passed as the first argument to chatUser. updateChatRoom stores the room
        // inside doOnNext, still on the io scheduler, before observeOn moves delivery to the main
        // thread, where the activity is started or the error toast is shown.
        PeldavikApi.getInstance()
                .chatUser(roomName, null)
                .doOnNext(PeldavikChatUtil::updateChatRoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRoom -> onChatRoomLoaded(context, roomName, roomLoadedListener, chatRoom),
                        throwable -> showChatError(context, roomName, throwable));
    }

    // Open chat room from comment
    public static void openChatRoomFromComment(Context context, PeldavikComment comment) {
        try {
            // Create a minimal PeldavikChatRoom from comment data
            PeldavikChatRoom chatRoom = new PeldavikChatRoom();
            // The room is built only from the comment's fields, with an empty member list and zero
            // unread count, so isHumanChatRoom would treat it as a human room.
            chatRoom.setId(comment.getRoomId());
            chatRoom.setName(comment.getRoomName());
            chatRoom.setAvatarUrl(comment.getRoomAvatar());
            chatRoom.setGroup(comment.isGroupMessage());
            chatRoom.setMember(new ArrayList<>());
            chatRoom.setLastComment(comment);
            chatRoom.setUnreadCount(0);

            // Open chat page
            Intent intent = CustomPeldavikChatActivity.createIntent(
                    context,
                    chatRoom,
                    null,
                    new ArrayList<>(),
                    true,
            null,
            null
            );
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity. openChatRoom omits it, so there a non-activity context ends in the logged
            // exception.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including a null comment, is only logged, and nothing is shown to the
            // user.
            String logMessage = "showChatRoomPageErr: " + e.getMessage();
            Log.e("PeldavikChatUtil", logMessage, e);
        }
    }

    public static void openChatRoom(Context context, PeldavikChatRoom room) {
        try {
            // These are the same intent arguments as in openChatRoomFromComment; only the room
            // comes from the caller.
            Intent intent = CustomPeldavikChatActivity.createIntent(
                    context,
                    room,
                    null,
                    new ArrayList<>(),
                    true,
            null,
            null
            );
            context.startActivity(intent);
        } catch (Exception e) {
            String logMessage = "showChatRoomPageErr: " + e.getMessage();
            Log.e("PeldavikChatUtil", logMessage, e);
        }
    }

    private static void onChatRoomLoaded(Context context, String roomName, ItemClickListener<PeldavikChatRoom> roomLoadedListener, PeldavikChatRoom chatRoom) {
        // The chat screen is requested before the hidden message is sent and before the listener
        // is called.
        openChatRoom(context, chatRoom);

        // The hidden message is sent in three cases: getLastComment() or its getMessage() text is missing; the text
        // equals the feedback prompt; or getTime() is over 10 minutes ago. For example, getTime() at 09:00
        // triggers it after 09:10.
        if (roomName.equalsIgnoreCase(getAgriBotRoomName())) {
            if (chatRoom.getLastComment() != null && !StringUtils.isEmptyText(chatRoom.getLastComment().getMessage())) {
                if (chatRoom.getLastComment() != null) {
                    if (chatRoom.getLastComment().getMessage().equalsIgnoreCase(context.getString(R.string.last_message_chatbot_feedback))) {
                        sendHiddenCustomMessage(chatRoom);
                    } else {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(chatRoom.getLastComment().getTime());
                        cal.add(Calendar.MINUTE, 10);
                        if (cal.getTime().before(new Date())) {
                            sendHiddenCustomMessage(chatRoom);
                        }
                    }
                }
            } else {
                sendHiddenCustomMessage(chatRoom);
            }
        }
        // The listener is optional, and startChatWithUser passes null.
        if (roomLoadedListener != null) {
            roomLoadedListener.onItemClick(chatRoom);
        }
    }

    private static void sendHiddenCustomMessage(PeldavikChatRoom chatRoom) {
        // custom message of type "hide"
        PeldavikComment hiddenCommentPayload = new PeldavikComment();
        hiddenCommentPayload.setRoomId(chatRoom.getId());
        hiddenCommentPayload.setRawType("custom");
        // The extra payload becomes {"type":"hide","content":{"text":"Hi"}}, sent as a comment
        // with raw type "custom".
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", "hide");
            JSONObject content = new JSONObject();
            content.put("text", "Hi");
            payload.put("content", content);
        } catch (Exception ignored) {
        }
        hiddenCommentPayload.setExtraPayload(payload.toString());

        // Both the result and the error go to handlers with empty bodies, so a send that fails
        // leaves no trace.
        PeldavikApi.getInstance().sendMessage(hiddenCommentPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PeldavikChatUtil::onMessageSent, PeldavikChatUtil::onMessageSendError);
    }

    private static void updateChatRoom(PeldavikChatRoom chatRoom) {
        // This runs inside doOnNext on the io scheduler, so the data store write happens off the
        // main thread and before the room is opened.
        Peldavik.getDataStore().addOrUpdate(chatRoom);
    }

    private static void onMessageSent(PeldavikComment peldavikComment) {}

    private static void onMessageSendError(Throwable throwable) {}

    private static void showChatError(Context context, String roomName, Throwable throwable) {
        // An HTTP error whose body contains "not found" in any case shows the not-registered
        // message with the room name, and other HTTP errors show the raw body. An IOException
        // shows the connection message, and anything else shows a generic one.
        if (throwable instanceof HttpException) {
            HttpException err = (HttpException) throwable;
            try {
                // If reading the error body throws IOException, only a stack trace is printed and
                // no toast appears.
                String errorBody = err.response().errorBody().string();
                String msg;
                if (errorBody.toLowerCase().indexOf("not found") >= 0) {
                    msg = context.getString(R.string.username_not_registered_to_chat, roomName);
                } else {
                    msg = errorBody;
                }
                showToast(context, msg);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } else if (throwable instanceof IOException) {
            showToast(context, context.getString(R.string.error_message_cannot_contect_chat));
        } else {
            showToast(context, context.getString(R.string.unxpected_error));
        }
    }

    public static void startChatWithUser(Context context, String username) {
        // The user name doubles as the room name passed to chatUser.
        fetchChatRoom(context, username, null);
    }

    // Display toast message
    public static void showToast(Context context, String message) {
        // A toast needs a thread with a Looper; fetchChatRoom's observeOn on the main thread
        // provides it for error toasts.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A room the chat list counts: an existing room with a person, not a bot room. */
    public static boolean isValidChatRoom(PeldavikChatRoom room) {
        // Null rooms are rejected here because isHumanChatRoom alone would accept them.
        return room != null && isHumanChatRoom(room);
    }

    /** The chat bot users are their rooms' names (AgriBot, OpenAI agriculture, OpenAI Lex). */
    public static String getChatbotUserId() {
        return getAgriBotRoomName();
    }

    public static String getAgricultureChatbotUserId() {
        return getOpenAiAgricultureRoomName();
    }

    public static String getLexRasaChatbotUserId() {
        return getOpenAiLexRoomName();
    }

    /** Opens the chat with the user (a seller, a trader, a field agent) of that user name. */
    public static void openChat(Context context, String username) {
        startChatWithUser(context, username);
    }

    public static void openChatWithUser(Context context, String username) {
        startChatWithUser(context, username);
    }

    public static void startChat(Context context, String username) {
        startChatWithUser(context, username);
    }

    /** Opens the bot's chat room (its room name is the bot user, see getChatbotUserId). */
    public static void openChatbot(Context context, String botUserId) {
        // When botUserId is the AgriBot room name, onChatRoomLoaded may also send the hidden
        // message.
        startChatWithUser(context, botUserId);
    }
}
