/*
 * Holds one product card and offers two static helpers that act on a given holder. One starts a
 * drag from the product image, carrying the product as JSON text. The other switches the card
 * between its add button and an in-cart amount view, shifting the image margin to fit.
 */
package app.ui.adapter

import android.content.ClipData
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreApplication
import app.ui.binding.ProductItemBinding2
import com.caltanor.core.products.model.Product
import ui.navigation.BitmapDragShadow
import app.ui.util.ViewFinder

class ProductViewHolder2(
    @JvmField val binding: ProductItemBinding2,
    @JvmField val onProductClick: (Product) -> Unit,
    @JvmField val onAddClick: (Product) -> Unit
) : RecyclerView.ViewHolder(binding.rootCard) {

    /**
     * Always null, since it is a val initialized to null.
     */
    @JvmField val itemWidth: Int? = null

    companion object {
        const val VIEW_TYPE = 0

        @JvmStatic
        fun startProductDrag(product: Product, holder: ProductViewHolder2) {
            // The drag payload is plain text labeled "product", so a drop target reads the product
            // back from the clip's text.
            val data = ClipData.newPlainText("product", product.toJson())
            val shadow = BitmapDragShadow(holder.binding.imageView, holder.binding.rootCard.context)

            // startDragAndDrop exists from API 24; older releases use startDrag with the same
            // arguments. No local state and no flags are passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.imageView.startDragAndDrop(
                    data,
                    shadow,
                    null,
                    0
                )
            } else {
                holder.binding.imageView.startDrag(
                    data,
                    shadow,
                    null,
                    0
                )
            }
        }

        @JvmStatic
        fun updateCartState(holder: ProductViewHolder2, product: Product) {
            val layoutParams =
                holder.binding.imageView.layoutParams as ViewGroup.MarginLayoutParams

            // Any positive amount counts as in the cart; zero or less shows the add button
            // instead.
            if (product.amountInCart > 0) {
                // The image gets a 25 dp bottom margin instead of 5 dp to make room for the amount
                // view. The dp values are converted with the app-wide context.
                layoutParams.bottomMargin =
                    ViewFinder.dpToPx(25, CoreApplication.state.getContext())
                holder.binding.amountContainer.visibility = View.VISIBLE
                holder.binding.primaryAddButton.visibility = View.GONE
                holder.binding.amountTextView.text = product.amountInCartText
            } else {
                layoutParams.bottomMargin =
                    ViewFinder.dpToPx(5, CoreApplication.state.getContext())
                holder.binding.primaryAddButton.visibility = View.VISIBLE
                holder.binding.amountContainer.visibility = View.GONE
            }

            // The margin was changed on the params object in place, so reassigning it is what
            // makes the view apply the change.
            holder.binding.imageView.layoutParams = layoutParams
        }
    }
}
