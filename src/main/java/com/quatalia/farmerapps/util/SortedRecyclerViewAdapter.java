package com.quatalia.farmerapps.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

/**
 * A RecyclerView.Adapter wrapper class that internally uses a
 * sorted list to provide sorting of its data. This class wraps a
 * SortedList internally and acts as a shortcut for eliminating some
 * of the boilerplate code required to set up several callbacks.
 * Derived classes must implement the compareItems method to define
 * the sort order. For optimal performance, define areItemsTheSame() and
 * areContentsTheSame() as well.
 *
 * @param <Item> The item type stored in the SortedList
 * @param <VH>   The ViewHolder type for the RecyclerView bound to this adapter
 */
public abstract class SortedRecyclerViewAdapter<Item, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Returns the Class object for the specified item type.  This is used by
     * the SortedList constructor.  Derived classes must implement this function.
     */
    protected abstract Class<Item> getItemClass();

    /**
     * This runs during base construction, before subclass fields are set, so getItemClass must not
     * depend on subclass instance state.
     */
    private final SortedList<Item> sortedList = new SortedList<Item>(
            getItemClass(), new SortedList.Callback<Item>() {

        // SortedList orders items by compare and uses areItemsTheSame to decide whether an added
        // item replaces an existing one.
        @Override
        public int compare(Item a, Item b) {
            return compareItems(a, b);
        }

        @Override
        public boolean areItemsTheSame(Item oldItem, Item newItem) {
            return SortedRecyclerViewAdapter.this.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            return SortedRecyclerViewAdapter.this.areContentsTheSame(oldItem, newItem);
        }

        // The list callbacks only forward to the hooks below, and those hooks do nothing by
        // default. A subclass must call the matching notify method from them, or the RecyclerView
        // is never told about changes.
        @Override
        public void onInserted(int position, int count) {
            SortedRecyclerViewAdapter.this.onItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            SortedRecyclerViewAdapter.this.onItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            SortedRecyclerViewAdapter.this.onItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count) {
            SortedRecyclerViewAdapter.this.onItemRangeChanged(position, count);
        }
    });

    /**
     * This method is used to compare sort order two items. It must be
     * implemented by derived classes, as there is no reasonable way
     * for this base class to know how to compare items.
     *
     * @param a The first item to compare
     * @param b The second item to compare
     */
    protected abstract int compareItems(Item a, Item b);

    /**
     * Returns the position of the specified item
     */
    public int indexOf(Item item) {
        if (this.sortedList == null) {
            return -1;
        }
        // Scans from the end and matches with equals, not compareItems. An item that equals
        // nothing in the list gives -1.
        for (int i = this.sortedList.size() - 1; i >= 0; i--) {
            if (sortedList.get(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * By default identity and content both mean equals, so a changed item that still equals its
     * old copy is not reported as changed.
     */
    protected boolean areItemsTheSame(Item a, Item b) {
        return a.equals(b);
    }

    protected boolean areContentsTheSame(Item a, Item b) {
        return a.equals(b);
    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }

    /**
     * This is called when the items at the specified position have been
     * added to the data set.
     */
    protected void onItemRangeInserted(int position, int itemCount) {
    }

    /**
     * This is called when the item has been moved to a new
     * position in the data set.
     */
    protected void onItemMoved(int fromPosition, int toPosition) {
    }

    /**
     * This is called when the items at the specified position have been
     * removed from the data set.
     */
    protected void onItemRangeRemoved(int position, int itemCount) {
    }

    /**
     * This is called when the items at the specified position have been
     * updated in the data set.
     */
    protected void onItemRangeChanged(int position, int itemCount) {

    }

    public SortedList<Item> getSortedList() {
        return sortedList;
    }
}
