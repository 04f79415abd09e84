/*
 * Lists saved product lists, each row showing the list's name next to a delete button.
 * onCreateViewHolder inflates the row, checks that both required children exist and wraps them in
 * a ScheduleBinding inside a ProductListViewHolder. onBindViewHolder sets the name and attaches
 * the click handlers each time a row is bound. A tap passes the ProductList to onItemClick, while
 * both a long press and the delete button pass it to onDeleteClick, which the holder stores as
 * onLongClick.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import schedule.ScheduleBinding;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.ProductList;

import java.util.List;

import caltanor.fgl.com.douglas.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ProductListAdapter2 extends RecyclerView.Adapter {

    public final List<ProductList> lists;
    public final Function1<ProductList, Unit> onItemClick;
    public final Function1<ProductList, Unit> onDeleteClick;

    public ProductListAdapter2(@NotNull List<ProductList> productLists,
                               Function1<? super ProductList, Unit> onItemClick,
                               Function1<? super ProductList, Unit> onDeleteClick) {
        this.lists = productLists;
        this.onItemClick = (Function1<ProductList, Unit>) onItemClick;
        this.onDeleteClick = (Function1<ProductList, Unit>) onDeleteClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_lista_keys, parent, false);
        // id tracks the view being looked up, so the exception names the first required child that
        // is missing.
        int id = R.id.deleteButton;
        ImageButton deleteButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.deleteButton);
        if (deleteButton != null) {
            id = R.id.listNameTextView;
            TextView listNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.listNameTextView);
            if (listNameTextView != null) {
                // The inflated root is cast to LinearLayout, so the row layout's root must be a
                // LinearLayout.
                ScheduleBinding scheduleViewBinding = new ScheduleBinding((LinearLayout) view, deleteButton, listNameTextView, 5);
                return new ProductListViewHolder(scheduleViewBinding, onItemClick, onDeleteClick);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ProductListViewHolder holder = (ProductListViewHolder) viewHolder;
        ProductList productList = lists.get(position);

        ((TextView) holder.binding.listNameTextView).setText(productList.getName());

        ((LinearLayout) holder.binding.cardView).setOnClickListener(v -> holder.onItemClick.invoke(productList));

        ((LinearLayout) holder.binding.cardView).setOnLongClickListener(v -> {
            // holder.onLongClick holds the onDeleteClick given to this adapter. Returning true
            // consumes the long press, so no ordinary click follows it.
            holder.onLongClick.invoke(productList);
            return true;
        });

        ((ImageButton) holder.binding.deleteButton).setOnClickListener(v -> holder.onLongClick.invoke(productList));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
