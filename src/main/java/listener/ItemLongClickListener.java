package listener;

import android.view.View;

/**
 * Callback for a long press on a row of the chat lists, given the pressed view and the row's
 * adapter position.
 */
public interface ItemLongClickListener {
    void onItemLongClick(View view, int position);
}
