package text;

/**
 * Starts the StringBuilder chains that the app's descriptions and messages are built with.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
