package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

public final class MixClickListener implements View.OnClickListener {
    public final bf.p onMixClick;
    public final Mix mix;
    public final ProductViewHolder2 holder;

    public MixClickListener(bf.p onMixClick, Mix mix, ProductViewHolder2 holder) {
        this.onMixClick = onMixClick;
        this.mix = mix;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        bf.p onMixClick = this.onMixClick;
        Mix mix = this.mix;
        RecyclerView.ViewHolder viewHolder = this.holder;
        g3.b.k(mix, "$mix");
        g3.b.k(viewHolder, "this$0");
        if (onMixClick != null) {
            // Mixes with one product or none always report 0. Only mixes with more than one
            // product pass the holder's f() value. getProducts() must not be null here.
            onMixClick.d(mix, mix.getProducts().size() > 1 ? viewHolder.f() : 0);
        }
    }
}
