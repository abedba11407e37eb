/*
 * Replacement for the Zendesk SDK (zendesk.support), written for this project from the project's
 * own calls: the Support providers the code asks for.
 */
package zendesk.support;

public interface ProviderStore {
    RequestProvider requestProvider();

    UploadProvider uploadProvider();
}
