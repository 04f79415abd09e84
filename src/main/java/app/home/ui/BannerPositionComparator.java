package app.home.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares banners by getPosition through ComparisonsKt.compareValues. Elements that are not
 * Banner throw ClassCastException.
 */
public final class BannerPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Banner) first).getPosition(), ((Banner) second).getPosition());
    }
}
