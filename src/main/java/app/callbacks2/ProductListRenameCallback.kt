/*
 * Handles the result of renaming a product list. It first dismisses the shared loading dialog if
 * it is showing. With no error, it renames the activity's list locally to the requested name,
 * refreshes the list views and shows a success toast. Otherwise it shows an error toast that
 * includes the message.
 */
package app.callbacks2

import android.app.Dialog
import android.widget.Toast
import app.toast.ToastHolder
import com.caltanor.core.activities.ProductListDetailActivity
import app.ui.EditTextWatchers
import kotlin.jvm.functions.Function1

class ProductListRenameCallback(
    val activity: ProductListDetailActivity,
    val listName: String,
) : Function1<String?, Unit> {
    override fun invoke(errorMessage: String?) {
        val instance: Dialog? = EditTextWatchers.loadingDialog
        // The slot may be empty or hold a dialog that was never shown, so both cases are checked
        // before dismissing.
        if (instance != null && instance.isShowing) {
            EditTextWatchers.loadingDialog?.dismiss()
        }
        if (errorMessage == null) {
            // The new name is applied locally only after the request reports no error, and copy
            // leaves every other field unchanged.
            activity.productList = activity.productList.copy(name = listName)
            activity.updateListViews()
            ToastHolder.currentToast?.cancel()
            ToastHolder.currentToast = null
            val toast: Toast? = Toast.makeText(activity, "Sua lista foi renomeada com sucesso!", Toast.LENGTH_LONG)
            ToastHolder.currentToast = toast
            toast?.show()
        } else {
            // The error text is wrapped in parentheses inside the message.
            val message = "Ocorreram erros ao atualizar sua lista ($errorMessage)"
            ToastHolder.currentToast?.cancel()
            ToastHolder.currentToast = null
            val toast: Toast? = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            ToastHolder.currentToast = toast
            toast?.show()
        }
    }
}
