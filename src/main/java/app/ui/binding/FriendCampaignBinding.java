/*
 * Inflates the friend campaign layout without a parent and looks up its credit, code, share button
 * and rules views by id. It keeps them, with the root, in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Views of friend_campaign_activity: the credit, the customer's code, its share button and the
 * campaign rules.
 */
public final class FriendCampaignBinding {
    public final LinearLayout root;
    public final TextView creditText;
    public final TextView codeText;
    public final Button shareButton;
    public final TextView rulesText;

    public FriendCampaignBinding(LinearLayout root, TextView creditText, TextView codeText, Button shareButton, TextView rulesText) {
        this.root = root;
        this.creditText = creditText;
        this.codeText = codeText;
        this.shareButton = shareButton;
        this.rulesText = rulesText;
    }

    public static FriendCampaignBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.friend_campaign_activity, null, false);
        // The generic lookup's result is cast to each constructor parameter type, so a view of
        // another class throws ClassCastException here. A missing id is not checked and leaves a
        // null field.
        return new FriendCampaignBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.creditText),
                ViewBindings.findChildViewById(root, R.id.codeText), ViewBindings.findChildViewById(root, R.id.shareButton),
                ViewBindings.findChildViewById(root, R.id.rulesText));
    }
}
