/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: the token that names an uploaded attachment in a new ticket.
 */
package zendesk.support;

public class UploadResponse {

    private final String token;

    UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
