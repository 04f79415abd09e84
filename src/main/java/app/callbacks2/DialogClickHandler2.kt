/*
 * Handles the positive click of a text-input dialog in one of two ways chosen by mode: it either
 * stores the typed text on a product through the cart singleton, or sends it to the API as a
 * one-item product list. The untyped subject and host are cast according to mode, so a caller must
 * pass matching types or the cast throws.
 */
package app.callbacks2

import android.content.DialogInterface
import android.widget.EditText
import app.api.ApiProvider.ApiHolder
import com.caltanor.core.activities.OrderEditingCheckoutActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.products.model.Product
import app.state.CartManager
import app.network.auth.stripFormatting
import app.helpers.ApiHelpers
import app.checkout.PreferencesStore

// mode 0 stores a note for a product of an edited order, any other mode sends the typed text for the shown product
public class DialogClickHandler2(
    val input: EditText,
    val subject: Any?,
    val host: Any?,
    val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                val product = subject as Product
                val activity = host as OrderEditingCheckoutActivity
                // The adapter of the view, cast to RecyclerView, is fully refreshed after the
                // store so its rows reflect the stored text.
                CartManager.getInstance().setPreference(input.text.toString(), product)
                (activity.binding.amountInKiloView as androidx.recyclerview.widget.RecyclerView).adapter?.notifyDataSetChanged()
            }
            else -> {
                val activity = subject as ProductDetailActivity
                val db = host as PreferencesStore
                val text = input.text.toString().trim()
                val product = activity.products[activity.binding.viewPager.currentItem]
                // The amount is at least 1: a product with 0 in the cart sends 1, and one with 3
                // sends 3.
                val items = listOf(
                    mapOf("product_id" to product.id, "amount" to Math.max(product.amountInCart, 1))
                )
                val marketId = activity.getMarketId()
                val phone = db.getString("MAIN_PHONE_NUMBER").stripFormatting()
                ApiHolder.getApi().saveProductList(
                    marketId,
                    null, text,
                    phone,
                    items, null, false,
                    ProductDetailSaveListResult(activity) as (String?) -> Unit
                )
            }
        }
    }
}
