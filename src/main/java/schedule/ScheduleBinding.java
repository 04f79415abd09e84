package schedule;

import android.view.View;

/**
 * A row root and two of its children, shared by three layouts and told apart by variant:
 * 4 banner_view_pager_item (bannerImageView, publicityContainer), 5 item_list_lista_keys
 * (deleteButton, listNameTextView; the root is cardView), 6 schedule_grid_recycle_item (the
 * root is also cardView; timeTextView). Views a layout lacks stay null; callers cast.
 */
public final class ScheduleBinding {
    public final int variant;
    public final View rootView;
    public final View cardView;
    public final View bannerImageView;
    public final View publicityContainer;
    public final View deleteButton;
    public final View listNameTextView;
    public final View timeTextView;

    public ScheduleBinding(View rootView, View first, View second, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardView = variant == 6 ? first : rootView;
        this.bannerImageView = variant == 4 ? first : null;
        this.publicityContainer = variant == 4 ? second : null;
        this.deleteButton = variant == 5 ? first : null;
        this.listNameTextView = variant == 5 ? second : null;
        this.timeTextView = variant == 6 ? second : null;
    }
}
