/*
 * Serves one of three row kinds, fixed by the constructor: flipbooks (0), privacy menu entries (1)
 * and photo pages (2, set by the second constructor, or any other value). The field extra holds a
 * click callback for the first two kinds and a fallback photo URL for photos, and each branch
 * casts it to the type it expects. getItemViewType is not overridden, so holder creation and
 * binding switch on the stored mode. Each branch inflates that kind's layout and binds items with
 * Glide images or text plus a click listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import linearitem.LinearBinding;
import kotlin.jvm.internal.Intrinsics;
import app.clicks.DispatchClickListener;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.Flipbook;
import common.FlipbookBinding;
import app.core.CoreApplication;
import kotlin.jvm.functions.Function1;
import java.util.List;
import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

public final class MixedItemAdapter extends RecyclerView.Adapter {

    public final int viewType;
    public final List items;
    /**
     * Holds a Function1 in modes 0 and 1 and a String in photo mode; the cast in each branch
     * relies on this pairing.
     */
    public final Object extra;

    /**
     * Both branches store the same values; only the null-check message differs. Pass 0 for
     * flipbooks or 1 for privacy entries; photo mode is meant to come from the other constructor,
     * so extra holds a URL there.
     */
    public MixedItemAdapter(List items, Function1 onItemClick, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "mainMenuItems");
                this.items = items;
                extra = onItemClick;
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "mFlipbooks");
                this.items = items;
                extra = onItemClick;
                break;
        }
    }

    /**
     * Photo mode. The list is stored without a null check, and photoUrl is read only when the list
     * is empty.
     */
    public MixedItemAdapter(List items, String photoUrl) {
        viewType = 2;
        this.items = items;
        this.extra = photoUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.flipbook_item, parent, false);
                // id holds the last looked-up view, so the exception names the one that is
                // missing.
                int id = R.id.ivEncartePic;
                ImageView ivEncartePic = (ImageView) ViewBindings.findChildViewById(itemView, id);
                if (ivEncartePic != null) {
                    id = R.id.tvEncarteNome;
                    TextView tvEncarteNome =
                            (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (tvEncarteNome != null) {
                        // The inflated root is passed twice, once as the binding's root and once
                        // as the flipbook container.
                        FlipbookBinding binding = new FlipbookBinding((ConstraintLayout) itemView, (ConstraintLayout) itemView, ivEncartePic, tvEncarteNome);
                        return new FlipbookViewHolder(binding, (Function1) extra);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.privacy_menu_recycler_item, parent, false);
                int id1 = R.id.iconImageView;
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(itemView1, id1);
                if (iconImageView != null) {
                    id1 = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(itemView1, id1);
                    if (titleTextView != null) {
                        app.ui.binding.PairRowBinding binding = new app.ui.binding.PairRowBinding((CardView) itemView1, iconImageView, titleTextView, 5);
                        return new PrivacyMenuViewHolder(binding, (Function1) extra);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView1.getResources().getResourceName(id1)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view1 = inflater.inflate(R.layout.brand_info_view_pager_item, parent, false);
                int id2 = R.id.photoImageView;
                ImageView photoImageView = (ImageView) ViewBindings.findChildViewById(view1, id2);
                // The photo layout needs only one child view, so a single null check comes before
                // the binding is built.
                if (photoImageView == null) {
                    String idString = view1.getResources().getResourceName(id2);
                    throw new NullPointerException("Missing required view with ID: " + idString);
                }

                LinearBinding binding = new LinearBinding((LinearLayout) view1, photoImageView, 12);
                return new LinearViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                FlipbookViewHolder flipbookHolder = (FlipbookViewHolder) holder;
                Flipbook currentFlipbook = (Flipbook) items.get(position);
                Intrinsics.checkNotNullParameter(currentFlipbook, "flipbook");
                // Images load through the application-wide context held by CoreApplication.
                Context context = CoreApplication.state.getContext();
                Glide.with(context).load(currentFlipbook.getFirstImage())
                        .into(flipbookHolder.binding.image);
                flipbookHolder.binding.name.setText(currentFlipbook.getName());
                // A click anywhere on the row goes to ActionClickListener with this holder and
                // this flipbook.
                flipbookHolder.binding.rootView.setOnClickListener(new ActionClickListener(flipbookHolder, currentFlipbook, 2));
                return;
            }
            case 1: {
                PrivacyMenuViewHolder privacyMenuHolder = (PrivacyMenuViewHolder) holder;
                PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) items.get(position);
                Intrinsics.checkNotNullParameter(privacyMenuItem, "privacyMenuItem");
                // The display name and the icon both need a context, and both take it from the
                // row's card.
                Context context = ((CardView) privacyMenuHolder.binding.b_3).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                ((TextView) privacyMenuHolder.binding.d).setText(privacyMenuItem.getDisplayName(context));
                Context iconContext = ((CardView) privacyMenuHolder.binding.b_3).getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "viewBinding.root.context");
                ((ImageView) privacyMenuHolder.binding.c).setImageDrawable(privacyMenuItem.getImage(iconContext));
                ((CardView) privacyMenuHolder.binding.b_3).setOnClickListener(new DispatchClickListener(privacyMenuHolder, privacyMenuItem, 7));

                break;
            }
            default: {
                LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                String currentPhotoUrl;
                // An empty list still yields one page (see getItemCount), and that page shows the
                // URL given to the second constructor. A null URL there fails the null check
                // below.
                if (!items.isEmpty()) {
                    currentPhotoUrl = (String) items.get(position);
                } else {
                    currentPhotoUrl = (String) extra;
                }
                Intrinsics.checkNotNullParameter(currentPhotoUrl, "photoUrl");
                Context context1 = CoreApplication.state.getContext();
                Glide.with(context1).load(currentPhotoUrl)
                        .into(linearViewHolder.binding.photoImageView);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            // Photo mode never reports fewer than one page, so a single fallback photo shows when
            // the list is empty. Example: an empty list gives max(0, 1) = 1, bound at position 0.
            default: return Math.max(items.size(), 1);
        }
    }
}
