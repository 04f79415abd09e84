package app.ui.pager;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list page by page, a page being itemsPerPage items: a fling moves at most
 * one page, and a stop settles on the first item of the nearest page.
 */
public final class PagingSnapHelper extends LinearSnapHelper {
    private final int itemsPerPage;

    public PagingSnapHelper(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int page = layoutManager.getPosition(current) / itemsPerPage;
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            page++;
        } else if (velocity < 0) {
            page--;
        }
        int last = layoutManager.getItemCount() - 1;
        return Math.max(0, Math.min(last, page * itemsPerPage));
    }
}
