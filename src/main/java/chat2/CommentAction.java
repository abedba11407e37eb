/*
 * Callback that receives an Android Context and a PeldavikComment to act on.
 */
package chat2;

import android.content.Context;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

public interface CommentAction {
    void onCommentAction(Context context, PeldavikComment peldavikComment);
}
