package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

public final class MixClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function2 onMixClick;
    public final Mix mix;
    public final ProductViewHolder2 holder;

    public MixClickListener(kotlin.jvm.functions.Function2 onMixClick, Mix mix, ProductViewHolder2 holder) {
        this.onMixClick = onMixClick;
        this.mix = mix;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 onMixClick = this.onMixClick;
        Mix mix = this.mix;
        RecyclerView.ViewHolder viewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mix, "$mix");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        if (onMixClick != null) {
            // Mixes with one product or none always report 0. Only mixes with more than one
            // product pass the holder's getAdapterPosition() value. getProducts() must not be null
            // here.
            onMixClick.invoke(mix, mix.getProducts().size() > 1 ? viewHolder.getAdapterPosition() : 0);
        }
    }
}
