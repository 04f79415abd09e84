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

    /** Appends value and suffix to the chain and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
