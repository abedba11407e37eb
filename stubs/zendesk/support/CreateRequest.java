/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: a new support ticket (subject, description, tags, custom fields, attachment tokens).
 */
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class CreateRequest {

    String subject;
    String description;
    List<String> tags = new ArrayList<>();
    List<CustomField> customFields = new ArrayList<>();
    List<String> attachments = new ArrayList<>();

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTags(List<String> tags) {
        this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields == null ? new ArrayList<>() : new ArrayList<>(customFields);
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments == null ? new ArrayList<>() : new ArrayList<>(attachments);
    }
}
