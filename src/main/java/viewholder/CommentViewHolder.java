package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import listener.ItemClickListener;
import listener.ItemLongClickListener;

/**
 * Base of a chat bubble. The subclass names the views of its layout (avatar, date, background,
 * message, read icon, status, time; any may be null); the base shows the comment's time, date and
 * read state, passes taps and long presses on the message to the listeners, and lets the subclass
 * bind the rest.
 */
public abstract class CommentViewHolder<E extends PeldavikComment> extends RecyclerView.ViewHolder {

    private static final String TIME_FORMAT = "HH:mm";
    private static final String DATE_FORMAT = "dd MMM yyyy";

    protected final ItemClickListener itemClickListener;
    protected final ItemLongClickListener longClickListener;
    protected final ImageView avatarView;
    protected final TextView dateView;
    protected final ImageView backgroundView;
    protected final View messageView;
    protected final ImageView iconReadView;
    protected final TextView statusView;
    protected final TextView timeView;

    public CommentViewHolder(View itemView, ItemClickListener itemClickListener,
                             ItemLongClickListener longClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
        avatarView = findAvatar(itemView);
        dateView = findDate(itemView);
        backgroundView = findBackground(itemView);
        messageView = findMessage(itemView);
        iconReadView = findIconRead(itemView);
        statusView = findStatus(itemView);
        timeView = findTime(itemView);
        View clickTarget = messageView != null ? messageView : itemView;
        clickTarget.setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(v, getAdapterPosition());
            }
        });
        clickTarget.setOnLongClickListener(v -> {
            if (this.longClickListener == null) {
                return false;
            }
            this.longClickListener.onItemLongClick(v, getAdapterPosition());
            return true;
        });
    }

    /**
     * Shows the comment. The date row is shown only when showDate is set (the first comment of a
     * day).
     */
    public void bind(E comment, boolean showDate) {
        if (timeView != null) {
            timeView.setText(comment.getTime() == null ? ""
                    : new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(comment.getTime()));
        }
        if (dateView != null) {
            dateView.setVisibility(showDate && comment.getTime() != null ? View.VISIBLE : View.GONE);
            if (comment.getTime() != null) {
                dateView.setText(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(comment.getTime()));
            }
        }
        if (iconReadView != null) {
            iconReadView.setVisibility(comment.isMyComment() ? View.VISIBLE : View.GONE);
        }
        if (avatarView != null) {
            avatarView.setVisibility(comment.isMyComment() ? View.GONE : View.VISIBLE);
        }
        bind(comment);
    }

    protected abstract void bind(E comment);

    protected abstract ImageView findAvatar(View view);

    protected abstract TextView findDate(View view);

    protected abstract ImageView findBackground(View view);

    protected abstract View findMessage(View view);

    protected abstract ImageView findIconRead(View view);

    protected abstract TextView findStatus(View view);

    protected abstract TextView findTime(View view);

    /** The adapter calls this when the row is recycled. */
    public final void recycle() {
        onRecycle();
    }

    /** Called when the row is recycled; subclasses release what they hold for the comment. */
    protected void onRecycle() {
    }
}
