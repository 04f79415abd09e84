/*
 * Makes a span of text clickable, drawing it in the app color with no underline and running the
 * listener held in action.
 */
package app.network.auth

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import caltanor.fgl.com.douglas.R

class ClickableLinkSpan(val textView: TextView, val action: Pair<String, View.OnClickListener>) : ClickableSpan() {
    override fun onClick(widget: View) {
        val text = (widget as TextView).text
        // Setting the selection to offset 0 clears the highlight left by the tap before the
        // listener runs.
        Selection.setSelection(text as Spannable, 0)
        widget.invalidate()
        action.second.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(textView.context, R.color.app_color)
        ds.isUnderlineText = false
    }
}
