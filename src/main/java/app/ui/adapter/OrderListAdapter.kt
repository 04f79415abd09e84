/*
 * Shows orders as cards, one per position, with the order number, the address or a store pickup
 * label, the formatted total, the delivery range, an uppercased month header and a colored status.
 * A rate button is shown only while the order can still be rated. A chat button is shown only when
 * the holder is expanded and the order allows chat. Taps go to the callbacks given to the adapter,
 * which are passed through the holder. Rows are built by inflating one layout and looking up each
 * required child in turn, failing with the name of the first one absent.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TabCardBinding
import com.caltanor.core.orders.model.Order
import app.helpers.ApiHelpers
import caltanor.fgl.com.douglas.R
import androidx.viewbinding.ViewBindings
import java.util.Locale

/**
 * The list is read by position on every bind and its size is the item count, so changes to it must
 * be followed by the matching RecyclerView notification.
 */
class OrderListAdapter(
    val orders: List<Order>,
    val onOrderClick: (Order) -> Unit,
    val onRateClick: (Order) -> Unit,
    val onChatClick: (Order) -> Unit,
    val chatEnabled: Boolean
) : RecyclerView.Adapter<OrderViewHolder>() {

    /**
     * Each optional button is either shown with a fresh listener or set to GONE, so a recycled
     * holder does not keep the previous order's visibility. The status color string goes through
     * Color.parseColor, which throws IllegalArgumentException on an unrecognized format.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]

        (holder.binding.subtitleText as TextView).text = "Pedido Nº ${order.number}"
        // Store pickup orders show a fixed label in place of the delivery address.
        holder.binding.titleText.text = if (order.isDrivethru) {
            "Retirada em loja"
        } else {
            order.address
        }
        (holder.binding.contentLayout as TextView).text = ApiHelpers.formatPrice(order.totalPrice)
        (holder.binding.captionText as TextView).text = order.deliveryDateTimeRangeString

        // Date header
        (holder.binding.headerLabel as TextView).text =
            order.deliveryMonthTimeRangeString.uppercase(Locale.getDefault())

        // Status
        (holder.binding.footerText as TextView).text = order.status.displayName
        (holder.binding.footerText as TextView).setTextColor(Color.parseColor(order.status.color))

        // Rate button
        if (order.canRate && order.hasNotExpiratedRate) {
            (holder.binding.footerLabel as ImageButton).visibility = View.VISIBLE
            (holder.binding.footerLabel as ImageButton).setOnClickListener {
                // The lambda captures this bind's order, so a tap reports the order the holder was
                // last bound to.
                holder.onRateClick(order)
            }
        } else {
            (holder.binding.footerLabel as ImageButton).visibility = View.GONE
        }

        // Card click
        (holder.binding.headerLayout as CardView).setOnClickListener {
            // Tapping anywhere on the card reports the whole order.
            holder.onOrderClick(order)
        }

        // Chat button
        if (holder.isExpanded && order.canChat) {
            (holder.binding.actionView as ImageButton).visibility = View.VISIBLE
            (holder.binding.actionView as ImageButton).setOnClickListener {
                // Reached only if the holder's expanded flag and the order's chat permission were
                // both true at bind time; otherwise the button is hidden.
                holder.onChatClick(order)
            }
        } else {
            (holder.binding.actionView as ImageButton).visibility = View.GONE
        }
    }

    /**
     * Inflates the row without attaching it to the parent, then looks up each required child in a
     * fixed order.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_info_recyclerview_item, parent, false)
        // missingId always holds the ID about to be looked up, so when a lookup returns null it
        // names exactly the absent view. Example: if the card view is missing, missingId was set
        // to its ID just before, and the error reports that resource name.
        var missingId = R.id.addressTextView
        val addressTextView = ViewBindings.findChildViewById(view, R.id.addressTextView) as TextView?
        if (addressTextView != null) {
            missingId = R.id.cardView
            val cardView = ViewBindings.findChildViewById(view, R.id.cardView) as CardView?
            if (cardView != null) {
                missingId = R.id.chatButton
                val chatButton = ViewBindings.findChildViewById(view, R.id.chatButton) as ImageButton?
                if (chatButton != null) {
                    missingId = R.id.deliveryDateTimeTextView
                    val deliveryDateTimeTextView =
                        ViewBindings.findChildViewById(view, R.id.deliveryDateTimeTextView) as TextView?
                    if (deliveryDateTimeTextView != null) {
                        missingId = R.id.deliveryMonthTimeTextView
                        val deliveryMonthTimeTextView =
                            ViewBindings.findChildViewById(view, R.id.deliveryMonthTimeTextView) as TextView?
                        if (deliveryMonthTimeTextView != null) {
                            missingId = R.id.orderNumberTextView
                            val orderNumberTextView =
                                ViewBindings.findChildViewById(view, R.id.orderNumberTextView) as TextView?
                            if (orderNumberTextView != null) {
                                missingId = R.id.rateOrderButton
                                val rateOrderButton =
                                    ViewBindings.findChildViewById(view, R.id.rateOrderButton) as ImageButton?
                                if (rateOrderButton != null) {
                                    missingId = R.id.statusTextView
                                    val statusTextView =
                                        ViewBindings.findChildViewById(view, R.id.statusTextView) as TextView?
                                    if (statusTextView != null) {
                                        missingId = R.id.totalPriceTextView
                                        val totalPriceTextView =
                                            ViewBindings.findChildViewById(view, R.id.totalPriceTextView) as TextView?
                                        if (totalPriceTextView != null) {
                                            // Reached only when all nine children were found. The
                                            // root must be a ConstraintLayout or this cast throws.
                                            val binding = TabCardBinding(
                                                view as ConstraintLayout,
                                                addressTextView,
                                                cardView,
                                                chatButton,
                                                deliveryDateTimeTextView,
                                                deliveryMonthTimeTextView,
                                                orderNumberTextView,
                                                rateOrderButton,
                                                statusTextView,
                                                totalPriceTextView
                                            )
                                            // Each holder receives the adapter's callbacks and
                                            // chat flag, and onBindViewHolder calls through them.
                                            return OrderViewHolder(
                                                binding,
                                                onOrderClick,
                                                onRateClick,
                                                onChatClick,
                                                chatEnabled
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The count follows the list size directly, so an empty list shows no rows.
     */
    override fun getItemCount() = orders.size
}
