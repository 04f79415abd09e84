/*
 * One layout-change listener serves two screens: kind chooses the behavior, and owner is cast to
 * the matching activity. Kind 0 is for CartActivity and moves the cursor of its quantity field to
 * the end of the text after each layout. Any other kind is for ChatActivity and, when the view's
 * bottom moves up, posts a UiUpdateTask to the messages list after 100 ms.
 */
package app.callbacks2;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.chat.activities.ChatActivity;

import app.ui.BaseActivity;
import authui.UiUpdateTask;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final BaseActivity owner;

    public ViewLayoutChangeListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                CartActivity activity = (CartActivity) owner;
                EditText quantityEditText = activity.quantityEditText;
                if (quantityEditText != null) {
                    // A selection at length() puts the cursor after the last character, for
                    // example after the 2 in "12".
                    quantityEditText.setSelection(quantityEditText.length());
                }
                return;
            }
            default: {
                ChatActivity activity = (ChatActivity) owner;
                // the view got shorter, e.g. when the keyboard opens
                if (bottom < oldBottom) {
                    // postDelayed runs the task on the main thread once the delay has passed,
                    // after the current layout pass.
                    activity.binding.messagesRecyclerView.postDelayed(new UiUpdateTask(activity, 3), 100L);
                }
                return;
            }
        }
    }
}
