package app.observers;

/**
 * Something that refreshes its own view of the state when told to; UiUpdateTask (kind 1) calls
 * update() on the UI thread.
 */
public interface StateObserver {
    int INITIAL_VALUE = 0;

    void update();
}
