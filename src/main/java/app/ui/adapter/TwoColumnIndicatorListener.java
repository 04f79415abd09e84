/*
 * Keeps a page indicator in step with a grid of two items per page. When scrolling settles, it
 * takes the adapter position of the last fully visible item and converts it to a page index for
 * the indicator.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class TwoColumnIndicatorListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Sync the page indicator once scrolling has stopped; each page holds two items
        if (newState == 0) {
            // The layout manager must be a GridLayoutManager or this cast throws. If none is set
            // the position stays 0, and if no fully visible item's view is found it becomes -1.
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int currentPos = 0;
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition());
                if (view == null) {
                    currentPos = -1;
                } else {
                    currentPos = layoutManager.getPosition(view);
                }
            }

            // Position 4 gives page 2. Position 3 gives ceil(3/2 - 1) = ceil(0.5) = 1, and
            // position 1 gives ceil(-0.5) = 0. A position of -1 is odd, so it gives ceil(-1.5) =
            // -1.
            if (currentPos % 2 == 0) {
                this.indicator.setCurrentPosition((int) ((double) currentPos / (double) 2));
            } else {
                this.indicator.setCurrentPosition((int) java.lang.Math.ceil((double) currentPos / (double) 2 - (double) 1));
            }

        }

    }

    public TwoColumnIndicatorListener(AnyViewIndicator indicator) {
        this.indicator = indicator;
    }
}
