/*
 * Holds a draft message string fixed at construction; toString prints it under the
 * PeldavikCommentDraft label.
 */
package chat2;

public class CommentDraft {

    private String message;

    public CommentDraft(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PeldavikCommentDraft{" +
                "message='" + message + '\'' +
                '}';
    }
}
