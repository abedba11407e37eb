package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for paged lists: when the user scrolls near the end of the loaded rows it asks
 * for the next page through onLoadMore(page, totalItemsCount, view), once per page, and waits
 * until the list has grown before asking again.
 *
 * Pages count up from startingPage (0 unless given); the first onLoadMore gets startingPage + 1.
 * pageSize is also the threshold: the next page is asked for when fewer than pageSize rows remain
 * below the last visible one. resetState() (or reset()) starts over, for a list that is reloaded
 * from its first page.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerView.LayoutManager layoutManager;
    private final int startingPage;
    private final int visibleThreshold;

    private int currentPage;
    private int previousTotalItemCount;
    private boolean loading = true;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager, int pageSize) {
        this(layoutManager, pageSize, 0);
    }

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager, int pageSize, int startingPage) {
        this.layoutManager = layoutManager;
        this.startingPage = startingPage;
        this.currentPage = startingPage;
        this.visibleThreshold = Math.max(1, pageSize);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() : totalItemCount - 1;

        // The list shrank (it was cleared or reloaded): start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPage;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }
        // The page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /** Starts over: the next page asked for is startingPage + 1 again. */
    public void resetState() {
        currentPage = startingPage;
        previousTotalItemCount = 0;
        loading = true;
    }

    public void reset() {
        resetState();
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
