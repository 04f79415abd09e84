/*
 * Returns true when the field holds at least two words separated by spaces, ignoring blank pieces.
 */
package app.callbacks2

import android.widget.EditText
import kotlin.jvm.functions.Function1

object TwoWordsValidator : Function1<EditText, Boolean> {
    override fun invoke(input: EditText): Boolean =
        input.text.split(" ").filter { it.trim().isNotEmpty() }
            .size >= 2
}
