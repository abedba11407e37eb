/*
 * Transforms a PeldavikComment and returns the comment to use in its place.
 */
package chat2;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

public interface CommentProcessor {
    PeldavikComment transform(PeldavikComment comment);
}
