package app.common.listener;

/**
 * Callback for a click on one item of a list, given the item. Adapters call onItemClick (some
 * through onClick, onItemClicked or onItemSelected, which mean the same); screens pass a lambda or
 * a method reference. For a callback that also needs the clicked view see ItemClickListener2.
 */
@FunctionalInterface
public interface ItemClickListener<T> {
    void onItemClick(T item);

    default void onClick(T item) {
        onItemClick(item);
    }

    default void onItemClicked(T item) {
        onItemClick(item);
    }

    default void onItemSelected(T item) {
        onItemClick(item);
    }
}
