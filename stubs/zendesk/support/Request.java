/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: a ticket as filed, with its id.
 */
package zendesk.support;

public class Request {

    private final String id;
    private final CreateRequest content;

    Request(String id, CreateRequest content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }
}
