/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: files support tickets.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);
}
