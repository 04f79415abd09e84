package app.ui.adapter;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * One row of the home feed: a section header (category), a mix row (mix) or the sponsored
 * carousel (products, the sponsored mixes). The other two are null.
 */
public final class SponsoredMixItem {
    public final Category category;
    public final Mix mix;
    public final List<Mix> products;

    /**
     * defaults tells which of the three arguments were left out (bit 0 category, bit 1 mix, bit 2
     * products); those stay null.
     */
    public SponsoredMixItem(Category category, Mix mix, List<Mix> products, int defaults) {
        this.category = (defaults & 1) != 0 ? null : category;
        this.mix = (defaults & 2) != 0 ? null : mix;
        this.products = (defaults & 4) != 0 ? null : products;
    }
}
