/*
 * Listener receiving a Context, a list of PeldavikComments and whether typing is on.
 */
package chat2;

import android.content.Context;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.util.List;

public interface CommentsListener {
    void onCommentsReceived(Context context, List<PeldavikComment> comments, boolean isTypingOn);
}
