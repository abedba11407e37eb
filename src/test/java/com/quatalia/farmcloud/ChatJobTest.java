package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.ticket.CustomTicketActivity;
import com.quatalia.farmerapps.util.PeldavikChatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.chatroom.ChatRoomListPresenter;
import app.chatroom.ChatRoomListView;

import zendesk.support.CreateRequest;
import zendesk.support.Request;
import zendesk.support.Support;

/**
 * The dashboard's chat tab shows the farmer's chat list (no rooms with people yet)
 * and the chatbot card; the card opens the farm-advice bot's room in the chat screen, through the
 * chat SDK, which greets the bot unseen; what the farmer types and sends is filed in that room and
 * shown in the chat. The account tab's help centre files a ticket, its message on several lines.
 * A chat the farmer opened and left without a word does not make the server's room list fail.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ChatJobTest {

    @Test
    public void farmerOpensTheChatbotFromTheChatTabAndSendsAQuestion() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281330000001", "F-3301", "Kebun#2026");
        drain(main);

        main.findViewById(R.id.btn_shortcut_chat).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CHAT") != null
                && main.getSupportFragmentManager().findFragmentByTag("CHAT").getView() != null, "the chat tab is not shown");
        View chatTab = main.getSupportFragmentManager().findFragmentByTag("CHAT").getView();
        waitFor(() -> chatTab.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE
                && chatTab.findViewById(R.id.layoutLoading).getVisibility() == View.GONE, "the empty chat list is not shown");
        assertEquals(View.VISIBLE, chatTab.findViewById(R.id.cvChatbot).getVisibility());

        chatTab.findViewById(R.id.cvChatbot).performClick();
        CustomPeldavikChatActivity chat = Robolectric.buildActivity(CustomPeldavikChatActivity.class,
                next(main, CustomPeldavikChatActivity.class)).setup().get();
        String bot = PeldavikChatUtil.getAgriBotRoomName();
        assertEquals(bot, ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        long room = roomOf(chat);
        waitFor(() -> comments(room).size() == 1, "the bot was not greeted");
        assertEquals("{\"type\":\"hide\",\"content\":{\"text\":\"Hi\"}}", comments(room).get(0).getExtraPayload());

        ((EditText) chat.findViewById(R.id.field_message)).setText("Kapan waktu pemupukan kakao?");
        chat.findViewById(R.id.button_send).performClick();
        waitFor(() -> comments(room).size() == 2, "the question was not sent");
        assertEquals("Kapan waktu pemupukan kakao?", comments(room).get(1).getMessage());
        RecyclerView shown = chat.findViewById(R.id.recyclerview);
        waitFor(() -> shown.getAdapter().getItemCount() == 2, "the question is not shown in the chat");
        assertEquals("", ((EditText) chat.findViewById(R.id.field_message)).getText().toString());

        // the account tab's help center: the ticket's phone starts on Indonesia, its message field is named
        main.findViewById(R.id.btn_shortcut_account).performClick();
        waitFor(() -> main.findViewById(R.id.layoutHelpCenter) != null, "the account tab is not shown");
        main.findViewById(R.id.layoutHelpCenter).performClick();
        CustomTicketActivity ticket = JobSteps.open(main, CustomTicketActivity.class);
        assertEquals("62", ((CountryCodePicker) ticket.findViewById(R.id.ccp)).getSelectedCountryCode());
        assertEquals(ticket.getString(R.string.enter_message), ((EditText) ticket.findViewById(R.id.input_message)).getHint().toString());
        ((EditText) ticket.findViewById(R.id.input_fullname)).setText("Sri Wahyuni");
        ((EditText) ticket.findViewById(R.id.input_phone)).setText("81330000001");
        ((EditText) ticket.findViewById(R.id.input_email)).setText("sri@example.com");
        EditText message = ticket.findViewById(R.id.input_message);
        message.setText("Pupuk belum sampai.\nMohon dicek.");
        waitFor(() -> message.getLineCount() == 2, "the message is not on two lines");
        int filed = tickets().size();
        ticket.findViewById(R.id.btn_send).performClick();
        waitFor(() -> tickets().size() == filed + 1, "the ticket was not filed");
        assertEquals(ticket.getString(com.karumi.dexter.R.string.app_name) + " - ", field(CreateRequest.class, "subject",
                field(Request.class, "content", tickets().get(filed))));
    }

    @Test
    public void aRoomLeftWithoutAWordDoesNotFailTheServerRoomList() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281330000002", "F-3302", "Kebun#2026");
        drain(main);
        waitFor(() -> PeldavikCore.getPeldavikAccount() != null, "the farmer is not signed in to the chat");
        // a chat the farmer opened with a trader and left without a word: a room with no last comment
        PeldavikApi.getInstance().chatUser("pedagang@example.com", null).toBlocking().first();

        // the chat tab's presenter, as its injector makes it, loads the local and the server rooms
        List<List<PeldavikChatRoom>> lists = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        ChatRoomListPresenter presenter = new ChatRoomListPresenter(
                BoilerplateApplication.getInstance(main).getApplicationComponent().getApiRepository());
        presenter.attachView(new ChatRoomListView() {
            @Override
            public void showChatRooms(List<PeldavikChatRoom> rooms) {
                lists.add(rooms);
            }

            @Override
            public void showError(String message) {
                errors.add(message);
            }
        });
        presenter.loadChatRooms();
        waitFor(() -> lists.size() + errors.size() == 2, "the two room lists did not answer");
        assertEquals("[]", errors.toString());
        assertEquals(2, lists.size());
    }

    private static long roomOf(CustomPeldavikChatActivity chat) {
        Fragment f = chat.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return ((com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom) f.getArguments().getParcelable("chat_room_data")).getId();
    }

    /** The tickets the support stub keeps (the SDK has no reader for them). */
    private static List<?> tickets() {
        return (List<?>) field(Support.class, "requests", Support.INSTANCE);
    }

    private static Object field(Class<?> type, String name, Object of) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<PeldavikComment> comments(long room) {
        return Peldavik.getDataStore().getComments(room);
    }
}
