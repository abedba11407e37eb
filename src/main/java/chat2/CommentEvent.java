/*
 * Listener notified with a Context and a single PeldavikComment.
 */
package chat2;

import android.content.Context;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

public interface CommentEvent {
    void onCommentEvent(Context context, PeldavikComment peldavikComment);
}
