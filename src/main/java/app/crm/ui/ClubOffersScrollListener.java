/*
 * Pages the club offers grid: when the scroll base reports the end, it advances the activity's
 * page counter and requests that page.
 */
package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;

import app.ui.EndlessScrollListener;

/**
 * Loads the next page of club offers via
 * {@link MercaCRMClubOffersActivity#loadPage} unless a page is already loading.
 */
public final class ClubOffersScrollListener extends EndlessScrollListener {
    public final MercaCRMClubOffersActivity activity;

    public ClubOffersScrollListener(MercaCRMClubOffersActivity activity, RecyclerView.LayoutManager layoutManager) {
        // Throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        super((GridLayoutManager) layoutManager);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(int page) {
        // The page argument is ignored. loadingMore is only set here, so it must be reset outside
        // this class before another page can load.
        if (!activity.loadingMore) {
            activity.pageNumber++;
            activity.loadingMore = true;
            activity.loadPage(activity.pageNumber);
        }
    }
}
