package app.ui.adapter;

/**
 * An adapter that draws its items differently in grid and list mode.
 */
public interface DisplayModeListener {
    void setDisplayMode(DisplayMode displayMode);
}
