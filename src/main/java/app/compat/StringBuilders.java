package app.compat;

/** Starts a StringBuilder with the given text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
