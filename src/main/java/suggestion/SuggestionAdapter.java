/*
 * Backs a suggestion list shown in a panel. Results arrive per request as SuggestionGroups through
 * onLoaded, are stored by request ID, and are merged by the SuggestionProvider into the item list
 * for the input's current token. addPending records the request IDs expected for a TokenKey, and
 * onLoaded removes each one as it arrives. The panel is shown whenever the merged list is
 * non-empty, and hidden only when no request for that key is outstanding and the key's token still
 * equals the current token. onLoaded, addPending and hasPending read and write the shared maps and
 * list under lock.
 */
package suggestion;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import input.TextInput;
import provider.PanelController;
import provider.Suggestion;
import provider.SuggestionProvider;
import token.TokenKey;

/**
 * The BaseAdapter for a suggestion panel built from groups of suggestions.
 */
public class SuggestionAdapter extends BaseAdapter {
    private PanelController panel;
    /**
     * Provider of the suggestions and their views
     */
    private SuggestionProvider provider;
    /**
     * List of suggestions
     */
    private final List<Suggestion> items;
    /**
     * Inflater
     */
    private final LayoutInflater inflater;
    /**
     * Resources
     */
    private final Resources resources;
    /**
     * Context
     */
    private final Context context;
    /**
     * Lock when updating a list
     */
    private final Object lock = new Object();
    /**
     * Groups of items available for suggestions
     */
    private final Map<String, SuggestionGroup> groups = new HashMap<>();
    /**
     * Map containing the submitted requests that are outstanding.
     */
    private final Map<TokenKey, Set<String>> pendingTokens = new HashMap<>();

    public SuggestionAdapter(
        Context context,
        PanelController panel,
        SuggestionProvider provider
    ) {
        this.context = context;
        this.resources = context.getResources();
        this.inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.panel = panel;
        this.provider = provider;
        this.items = new ArrayList<>();
    }

    /**
     * Example: if the key's token is "ab" but the input now reads "abc", the panel is left as it
     * is even with nothing pending, since the results belong to an older token. A null on either
     * side also counts as not current.
     */
    private void hidePanelIfNoPending(TokenKey tokenKey, TextInput textInput) {
        String tokenVal = tokenKey.getToken();
        String currVal = textInput.getCurrentTokenString();
        boolean isCurrentToken = true;
        if (tokenVal == null || currVal == null || !tokenVal.equals(currVal)) {
            isCurrentToken = false;
        }
        if (!hasPending(tokenKey) && isCurrentToken) {
            // No pending further calls. Hide panel
            panel.setVisible(false);
        }
    }

    /**
     * A key with an empty set counts as having nothing pending. onLoaded removes sets once they
     * are empty, so after a load a finished key is absent rather than empty.
     */
    private boolean hasPending(TokenKey tokenKey) {
        synchronized (lock) {
            Set<String> pendingTokenSet = this.pendingTokens.get(tokenKey);
            return pendingTokenSet != null && pendingTokenSet.size() > 0;
        }
    }

    public void onLoaded(
        @NonNull SuggestionGroup async,
        @NonNull String requestId,
        @NonNull TextInput textInput
    ) {
        TokenKey key = async.getKey();
        synchronized (lock) {
            // Add new or updated group
            this.groups.put(requestId, async);
            Set<String> pendingTokenSet = this.pendingTokens.get(key);
            if (pendingTokenSet != null) {
                pendingTokenSet.remove(requestId);
                if (pendingTokenSet.size() == 0) {
                    this.pendingTokens.remove(key);
                }
            }
        }
        String currentToken = textInput.getCurrentTokenString();
        // The items are rebuilt from all stored groups against the current token, not only from
        // the group just loaded, so earlier groups still contribute.
        synchronized (lock) {
            this.items.clear();
            List<Suggestion> newItems = this.provider.getSuggestions(
                this.groups,
                currentToken
            );
            if (newItems.size() > 0) {
                this.items.addAll(newItems);
                panel.setVisible(true);
            } else {
                // hidePanelIfNoPending calls hasPending, which takes lock again. Java monitors are
                // reentrant, so this nested entry does not block.
                hidePanelIfNoPending(async.getKey(), textInput);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clear all groups
     */
    public void clearGroups() {
        // Only the stored groups are dropped; items and the pending requests stay as they are. The
        // next onLoaded rebuilds items from the groups that arrive after this call.
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public Suggestion getItem(int position) {
        // Out-of-range positions, including negative ones, give null instead of throwing.
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addPending(@NonNull TokenKey key, @NonNull List<String> requestIds) {
        synchronized (lock) {
            // Request IDs are merged into any existing set for the key, so repeated calls
            // accumulate and duplicate IDs collapse. An empty list still stores an empty set,
            // which hasPending treats as nothing pending.
            Set<String> pendingTokenSet = this.pendingTokens.get(key);
            if (pendingTokenSet == null) {
                pendingTokenSet = new HashSet<>();
            }
            pendingTokenSet.addAll(requestIds);
            this.pendingTokens.put(key, pendingTokenSet);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Suggestion item = getItem(position);
        if (panel != null) {
            return this.provider.createView(
                item,
                convertView,
                parent,
                context,
                inflater,
                resources
            );
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setProvider(@NonNull SuggestionProvider provider) {
        this.provider = provider;
    }

    public void setPanel(@NonNull PanelController panel) {
        this.panel = panel;
    }
}
