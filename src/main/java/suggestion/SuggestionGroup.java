/*
 * Holds one request's suggestions together with the TokenKey they were produced for.
 * SuggestionAdapter stores each group by request ID and reads its key to clear the matching
 * pending request.
 */
package suggestion;

import java.util.List;

import provider.Suggestion;
import token.TokenKey;

/**
 * Group of suggestions belonging to a token key
 */
public class SuggestionGroup {
    private final TokenKey key;
    private final List<? extends Suggestion> items;

    public SuggestionGroup(TokenKey key, List<? extends Suggestion> items) {
        this.key = key;
        this.items = items;
    }

    public TokenKey getKey() {
        return this.key;
    }

    public List<? extends Suggestion> getItems() {
        return this.items;
    }
}
