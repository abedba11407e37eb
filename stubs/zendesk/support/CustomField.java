/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: a ticket field, by numeric field id, and its value.
 */
package zendesk.support;

public class CustomField {

    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
