package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a grid is scrolled down to within a few items of its end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private final GridLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotal = 0;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Called once per new end of the list reached, with the number of the page to load. */
    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        if (total < previousTotal) {
            // The list was reset.
            previousTotal = 0;
            currentPage = 0;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (total > previousTotal && lastVisible + VISIBLE_THRESHOLD >= total) {
            previousTotal = total;
            currentPage++;
            onLoadMore(currentPage);
        }
    }
}
