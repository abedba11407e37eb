/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: uploads a file to attach to a ticket.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.io.File;

public interface UploadProvider {
    void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback);
}
