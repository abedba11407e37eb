package provider;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import suggestion.SuggestionGroup;

/**
 * Builds the list shown in the suggestion panel from the loaded groups (keyed by request id) for the
 * token currently typed, and the row view of each suggestion.
 */
public interface SuggestionProvider {
    List<Suggestion> getSuggestions(Map<String, SuggestionGroup> groups, String currentToken);

    View createView(Suggestion suggestion, View convertView, ViewGroup parent, Context context,
                    LayoutInflater inflater, Resources resources);
}
