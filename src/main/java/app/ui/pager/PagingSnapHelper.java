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

    /**
     * The first item of the page whose start lies nearest the list's start edge.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View nearest = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (layoutManager.getPosition(child) % itemsPerPage == 0
                    && (nearest == null || Math.abs(startOffset(layoutManager, child)) < Math.abs(startOffset(layoutManager, nearest)))) {
                nearest = child;
            }
        }
        return nearest;
    }

    /**
     * A page settles with its first item at the list's start edge.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int offset = startOffset(layoutManager, targetView);
        return layoutManager.canScrollHorizontally() ? new int[]{offset, 0} : new int[]{0, offset};
    }

    private static int startOffset(RecyclerView.LayoutManager layoutManager, View view) {
        return layoutManager.canScrollHorizontally()
                ? layoutManager.getDecoratedLeft(view) - layoutManager.getPaddingLeft()
                : layoutManager.getDecoratedTop(view) - layoutManager.getPaddingTop();
    }
}
