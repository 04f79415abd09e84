/*
 * Receives the result of a reviews request for a brand screen. It closes the shared loading
 * dialog, reveals the reviews container, and then either lists the reviews or shows the error in a
 * toast.
 */
package app.callbacks2

import app.ui.adapter.ReviewsAdapter
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltanor.core.activities.BrandInfoActivity
import com.caltanor.core.model.Review
import app.ui.EditTextWatchers
import app.toast.ToastHolder

public class ReviewsLoadedAction(
    val activity: BrandInfoActivity
) : (List<Review>?, String?) -> Unit {

    public override fun invoke(reviews: List<Review>?, errorMessage: String?) {
        // Shared loading dialog opened before the request
        val loadingDialog = EditTextWatchers.loadingDialog
        if ((loadingDialog != null) && loadingDialog.isShowing) {
            EditTextWatchers.loadingDialog?.dismiss()
        }

        activity.binding.reviewsContainer.visibility = View.VISIBLE
        // The list is only built when there is no error and a list arrived; any other mix falls to
        // the toast branch.
        if ((errorMessage == null) && (reviews != null)) {
            // Reviews whose text is empty after trimming, such as one made only of spaces, are
            // left out.
            val showReviews = reviews.filter { it.text.trim().isNotEmpty() }
            val adapter = ReviewsAdapter(showReviews, 1)
            activity.binding.reviewsList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            activity.binding.reviewsList.adapter = adapter
            activity.binding.reviewsList.layoutManager = LinearLayoutManager(activity)
        } else {
            // Only one toast is kept on screen at a time
            ToastHolder.currentToast?.cancel()
            ToastHolder.currentToast = null
            val toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG)
            ToastHolder.currentToast = toast
            toast?.show()
        }
    }
}
