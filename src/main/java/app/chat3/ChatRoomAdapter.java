/*
 * Shows chat rooms in a RecyclerView list, the room with the newest last message first.
 * updateRooms merges incoming rooms into the sorted list, adding rooms it cannot find and
 * replacing the ones it finds, then redraws every row. Each row is inflated in onCreateViewHolder
 * and filled by ChatRoomViewHolder.bind with the avatar, name, last message preview, relative time
 * and unread badge. The click listener is handed to each holder when the holder is created, so
 * setListener must be called before rows are built for those rows to report clicks.
 */
package app.chat3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.SortedRecyclerViewAdapter;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.vanniktech.emoji.EmojiTextView;

import listener.ItemClickListener;

import java.util.List;

/**
 * Rooms are kept in a sorted list ordered by compareItems, with the larger compared value first.
 */
public class ChatRoomAdapter extends SortedRecyclerViewAdapter<PeldavikChatRoom, ChatRoomAdapter.ChatRoomViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context context;
    /**
     * Read only in onCreateViewHolder, and each holder keeps the value it was given there, so
     * changing it later does not reach existing rows.
     */
    private ItemClickListener listener;

    public ChatRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ChatRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_inbox, parent, false);
        return new ChatRoomViewHolder(view, listener);
    }

    /**
     * A position of -1 means the room is not in the list yet, so it is added; otherwise
     * updateItemAt replaces the entry. Rooms missing from the argument stay in the list, and an
     * empty argument changes nothing but still triggers a full redraw.
     */
    public void updateRooms(List<PeldavikChatRoom> rooms) {
        for (PeldavikChatRoom room : rooms) {
            int position = indexOf(room);
            if (position == -1) {
                getSortedList().add(room);
            } else {
                getSortedList().updateItemAt(position, room);
            }
        }
        // Redraws every row, not only the ones added or updated.
        notifyDataSetChanged();
    }

    @Override
    protected Class<PeldavikChatRoom> getItemClass() {
        return PeldavikChatRoom.class;
    }

    @Override
    protected int compareItems(PeldavikChatRoom o1, PeldavikChatRoom o2) {
        // The arguments are swapped so that a later time sorts first: with A at 10:05 and B at
        // 09:30, compare(A, B) returns B's time compared to A's, which is negative, so A comes
        // before B.
        return o2.getLastComment().getTime().compareTo(o1.getLastComment().getTime());
    }

    @Override
    public void onBindViewHolder(ChatRoomViewHolder holder, int position) {
        // The position indexes the sorted list, so the row order follows compareItems.
        holder.bind(getSortedList().get(position));
    }

    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView avatarView;
        private final TextView nameView;
        private final EmojiTextView lastMessageView;
        private final TextView unreadCountView;
        private final TextView timeView;
        private final ItemClickListener listener;

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        ChatRoomViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            lastMessageView = itemView.findViewById(R.id.tv_last_message);
            unreadCountView = itemView.findViewById(R.id.tv_unread_count);
            timeView = itemView.findViewById(R.id.tv_time);

            this.listener = listener;
            // The whole row is the click target, not a single child view.
            itemView.setOnClickListener(this);
        }

        void bind(PeldavikChatRoom room) {
            // Glide crops the avatar to a circle and shows the placeholder both while it loads and
            // when the load fails.
            Glide.with(avatarView.getContext())
                    .load(room.getAvatarUrl())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .clone()
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .error(R.drawable.ic_avatar_placeholder))
                    .into(avatarView);

            nameView.setText(room.getName());

            PeldavikComment lastComment = room.getLastComment();
            // Message text and time are filled only when a last comment exists and its getId() is
            // positive; otherwise both are cleared so a reused row never shows another room's
            // text.
            if (lastComment != null && lastComment.getId() > 0) {
                if (lastComment.getSender() != null) {
                    // Only the first space-separated word of the name is kept, e.g. "Sender Name"
                    // gives "Sender: "; when isMyComment() is true the prefix is "You: " instead.
                    String username = lastComment.isMyComment() ? "You: " : lastComment.getSender().split(" ")[0] + ": ";
                    // For an image comment the message text is replaced by a fixed label, still
                    // after the sender prefix.
                    lastMessageView.setText(username + (room.getLastComment().getType() != PeldavikComment.Type.IMAGE ? lastComment.getMessage() : "\ud83d\udcf7 send an image"));
                } else {
                    // With no sender the preview has no prefix, and image comments get the same
                    // fixed label.
                    lastMessageView.setText("" + (room.getLastComment().getType() != PeldavikComment.Type.IMAGE ? lastComment.getMessage() : "\ud83d\udcf7 send an image"));
                }

                // The time comes from lastComment itself, the same value compareItems sorts by.
                timeView.setText(DateUtil.formatRelativeDate(lastComment.getTime()));
            } else {
                lastMessageView.setText("");
                timeView.setText("");
            }
            // The count text is set even when it is zero, and the visibility check below then
            // hides the badge.
            unreadCountView.setText(String.format("%d", room.getUnreadCount()));
            if (room.getUnreadCount() == 0) {
                unreadCountView.setVisibility(View.GONE);
            } else {
                unreadCountView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Passes the holder's current adapter position, which RecyclerView reports as
                // NO_POSITION while the row is being removed.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Affects only holders created after this call.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
