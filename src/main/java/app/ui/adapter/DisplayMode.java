package app.ui.adapter;

/**
 * How product lists are laid out: a three-column grid or a one-column list.
 */
public enum DisplayMode {
    GRID,
    LIST
}
