/*
 * Callback for a click on a list item, receiving the clicked view and its item.
 */
package app.common.listener;

import android.view.View;

public interface ItemClickListener2<T> {
    void onItemClick(View view, T item);
}
