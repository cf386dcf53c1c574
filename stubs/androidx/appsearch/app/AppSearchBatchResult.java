// Stand-in for androidx.appsearch (not served by any registry here): the keys of a batch that failed.
package androidx.appsearch.app;

import java.util.Map;

public final class AppSearchBatchResult<K, V> {
    private final Map<K, AppSearchResult<V>> failures;

    AppSearchBatchResult(Map<K, AppSearchResult<V>> failures) {
        this.failures = failures;
    }

    public boolean isSuccess() { return failures.isEmpty(); }

    public Map<K, AppSearchResult<V>> getFailures() { return failures; }
}
