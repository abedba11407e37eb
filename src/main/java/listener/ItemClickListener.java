package listener;

import android.view.View;

/**
 * Callback for a click on a row of the chat lists, given the clicked view and the row's adapter
 * position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
