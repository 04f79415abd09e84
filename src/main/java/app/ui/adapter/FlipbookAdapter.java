/*
 * Pages a list of image URLs through zoomable PhotoView items. Each holder wraps one inflated
 * PhotoView, and binding loads the URL at that position into it with Glide, using the
 * application-state context rather than the holder's view context.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import java.util.Objects;

import app.core.CoreApplication;
import singleview.SingleViewBinding;
import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.Glide;

public final class FlipbookAdapter extends RecyclerView.Adapter {
    public final List<String> imageUrls;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flipbook_view_pager_item, parent, false);
        // The inflated root must be non-null and a PhotoView; it serves as both the binding's root
        // and its content view.
        Objects.requireNonNull(view, "rootView");
        PhotoView photoView = (PhotoView) view;
        SingleViewBinding itemBinding = new SingleViewBinding(photoView, photoView, 10);
        return new PhotoViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        String imageUrl = this.imageUrls.get(position);
        // A null URL in the list throws here, before Glide is asked to load anything.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Context context = CoreApplication.state.getContext();
        PhotoView photoView =(PhotoView)photoViewHolder.binding.contentView;
        Glide.with(context).load(imageUrl).into(photoView);
    }

    @Override
    public int getItemCount() {
        // The list is read with no null check, so the constructor must be given a non-null list.
        return this.imageUrls.size();
    }

    public FlipbookAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
