package app.compat;

/** Starts a StringBuilder with five parts appended in order; null parts print as "null". */
public final class PrefixBuilder {
    private PrefixBuilder() {
    }

    public static StringBuilder buildPrefix(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
