/*
 * Binds a mix to a row holding a horizontal nested list of its products with a scrolling page
 * indicator. On the first bind the holder builds the inner adapter from its own products list and
 * wires the layout manager, the indicator and a shared view pool. Later binds reuse that adapter,
 * swapping in the new mix and display mode before a full refresh. The products list is cleared and
 * refilled on every bind, before either path runs.
 */
package app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.ui.layout.ItemState

class MixViewHolder(
    @JvmField val binding: ItemState,
    val itemWidth: Int?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A val that is only cleared and refilled, so the list object handed to the inner adapter at
     * setup is the one refilled on later binds.
     */
    val products = arrayListOf<Product>()

    fun bindMix(
        mix: Mix,
        viewPool: RecyclerView.RecycledViewPool,
        displayMode: DisplayMode,
        onMixClick: (Mix, Int) -> Unit,
        onProductClick: (Product) -> Unit,
        onProductAddClick: (Product) -> Unit
    ) {
        // A null width keeps the inflated layout width; otherwise the fixed width is applied and a
        // new layout pass is requested.
        itemWidth?.let { width ->
            binding.root.layoutParams.width = width
            binding.root.requestLayout()
        }

        products.clear()
        products.addAll(mix.products)

        val recyclerView = binding.recyclerView as RecyclerView

        // A recycled holder keeps its inner adapter, so this setup runs once per holder and later
        // binds take the else branch.
        if (recyclerView.adapter == null) {
            // init
            val productAdapter = ProductAdapter(
                products,
                mix,
                displayMode,
                onMixClick,
                onProductClick,
                onProductAddClick
            )
            productAdapter.setHasStableIds(true)

            recyclerView.itemAnimator = null
            recyclerView.adapter = productAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)

            val pagerIndicator = binding.circleIndicator as ScrollingPagerIndicator
            // The indicator follows the inner list's scrolling and is attached only once, together
            // with the adapter.
            pagerIndicator.attachToPager(recyclerView, RecyclerViewAttacher())

            // Rows given the same pool can reuse product views between different mixes.
            recyclerView.setRecycledViewPool(viewPool)
        } else {
            // bind
            (recyclerView.adapter as ProductAdapter).mix = mix
            (recyclerView.adapter as ProductAdapter).displayMode = displayMode
            // A full refresh, because the product contents were replaced wholesale above.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
