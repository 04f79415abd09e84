/*
 * Row holder for one zoomable image: the binding's root must be a PhotoView and becomes the item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import singleview.SingleViewBinding;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder{
        public final SingleViewBinding binding;

        public PhotoViewHolder(SingleViewBinding binding) {
            super((PhotoView)binding.rootView);
            this.binding = binding;
        }

    }
