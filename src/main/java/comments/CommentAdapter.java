/*
 * Adds one view type to the chat library's adapter for comments whose extra payload is JSON with
 * type "article", and leaves every other type to the library. getItemViewType picks the type from
 * the payload and onCreateViewHolder builds the article holder for it. Binding and recycling treat
 * holders of the app's CommentViewHolder type themselves and hand any other holder to the library.
 */
package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.ui.adapter.PeldavikChatAdapter;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.ArticleDetailViewHolder;

import org.json.JSONObject;

import java.util.Calendar;

import viewholder.CommentViewHolder;

/**
 * The chat room's comment list with the app's own bubbles: a custom comment whose payload type is
 * "article" shows as an article card with a read button; every other comment shows as the chat
 * library draws it.
 */
public class CommentAdapter extends PeldavikChatAdapter {

    /**
     * Must differ from every type the library's adapter returns, because onCreateViewHolder checks
     * this value first and would build an article holder for a library comment that shared it.
     */
    private static final int TYPE_ARTICLE = 1001;
    private static final String PAYLOAD_TYPE_ARTICLE = "article";

    public CommentAdapter(Context context, boolean groupChat, boolean channel) {
        super(context, groupChat, channel);
    }

    @Override
    public int getItemViewType(int position) {
        return isArticle(getComment(position)) ? TYPE_ARTICLE : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ARTICLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_article, parent, false);
            return new ArticleDetailViewHolder(view, null, null);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A CommentViewHolder gets its comment plus a flag for whether it starts a new day; any
        // other holder is bound by the library.
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder<PeldavikComment>) holder).bind(getComment(position), isFirstOfDay(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The library's recycling runs first, then the holder's own recycle.
        super.onViewRecycled(holder);
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder<?>) holder).recycle();
        }
    }

    private static boolean isArticle(PeldavikComment comment) {
        if (comment == null || comment.getExtraPayload() == null) {
            return false;
        }
        // A payload that is not a JSON object throws and counts as a plain comment; a missing
        // "type" gives "" from optString, which also fails the match.
        try {
            return PAYLOAD_TYPE_ARTICLE.equals(new JSONObject(comment.getExtraPayload()).optString("type"));
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isFirstOfDay(int position) {
        if (position == 0) {
            return true;
        }
        PeldavikComment current = getComment(position);
        PeldavikComment previous = getComment(position - 1);
        // A comment without a time next to its neighbour never starts a new day.
        if (current.getTime() == null || previous.getTime() == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(current.getTime());
        Calendar b = Calendar.getInstance();
        b.setTime(previous.getTime());
        // Compares in the default calendar and time zone; e.g. a 31 Dec 2023 comment after a 30
        // Dec 2023 one differs only in DAY_OF_YEAR, so it starts a new day, and the YEAR check
        // catches equal day numbers in different years.
        return a.get(Calendar.YEAR) != b.get(Calendar.YEAR)
                || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR);
    }
}
