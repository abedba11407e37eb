/*
 * Declares local storage for chat comments, looked up by unique id or numeric id, with paging,
 * read marking, deletion and tracking of pending or unsent comments. Plain getters return values
 * directly, while the load methods return RxJava 1 Observables of lists.
 */
package peldavik.chat.store;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.util.List;

import rx.Observable;

/**
 * Peldavik Comment Store
 */
public interface CommentStore {

    PeldavikComment getCommentByUniqueId(String uniqueId);

    PeldavikComment getCommentById(long commentId);

    void saveComment(PeldavikComment peldavikComment);

    void updateComment(PeldavikComment peldavikComment);

    void markCommentRead(long roomId, long lastReadId);

    List<PeldavikComment> getCommentsPage(long roomId, int limit);

    /**
     * Takes no room id, unlike the paged loaders.
     */
    Observable<List<PeldavikComment>> loadCommentsSince(long lastCommentId);

    Observable<List<PeldavikComment>> loadCommentsPage(long roomId, int limit);

    Observable<List<PeldavikComment>> loadCommentsBefore(PeldavikComment topComment, long limit);

    Observable<List<PeldavikComment>> loadCommentsAround(PeldavikComment comment, long before, int after);

    boolean isCommentSaved(PeldavikComment peldavikComment);

    boolean hasCommentId(long commentId);

    PeldavikComment getPendingComment();

    List<PeldavikComment> getUnsentComments();

    Observable<List<PeldavikComment>> loadPendingComments();

    void deleteComment(long roomId, long commentId);

    boolean isCommentDeleted(long roomId, long commentId);
}
