/*
 * Inflates the main menu layout with no parent and finds the greeting text, the menu list and the
 * bottom TabLayout by id. It stores them, with the root, in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.douglas.R;

/**
 * Views of main_menu_activity: the greeting, the menu entries and the bottom tabs.
 */
public final class MainMenuBinding {
    public final LinearLayout root;
    public final TextView greetingText;
    public final RecyclerView menuRecyclerView;
    public final TabLayout bottomTabMenu;

    public MainMenuBinding(LinearLayout root, TextView greetingText, RecyclerView menuRecyclerView, TabLayout bottomTabMenu) {
        this.root = root;
        this.greetingText = greetingText;
        this.menuRecyclerView = menuRecyclerView;
        this.bottomTabMenu = bottomTabMenu;
    }

    public static MainMenuBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.main_menu_activity, null, false);
        // No lookup result is checked: a missing id yields a null field, and a view of the wrong
        // class throws ClassCastException. The root must be a LinearLayout for its cast to
        // succeed.
        return new MainMenuBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.greetingText),
                ViewBindings.findChildViewById(root, R.id.menuRecyclerView), ViewBindings.findChildViewById(root, R.id.bottomTabMenu));
    }
}
