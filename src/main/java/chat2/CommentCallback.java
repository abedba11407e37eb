/*
 * Callback taking a Context and a PeldavikComment, with the same signature as CommentAction.
 */
package chat2;

import android.content.Context;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

public interface CommentCallback {
    void onCommentAction(Context context, PeldavikComment peldavikComment);
}
