package app.geometry;

/**
 * Work with no arguments and no result; run declares no checked exceptions.
 */
public interface Task {
    /**
     * Runs this task.
     */
    void run();
}
