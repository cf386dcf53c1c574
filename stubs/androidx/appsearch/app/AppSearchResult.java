// Stand-in for androidx.appsearch (not served by any registry here).
package androidx.appsearch.app;

public final class AppSearchResult<V> {
    private final String errorMessage;

    AppSearchResult(String errorMessage) { this.errorMessage = errorMessage; }

    @Override
    public String toString() { return "AppSearchResult{" + errorMessage + "}"; }
}
