// Stand-in for androidx.appsearch (not served by any registry here): per-key outcome of a batch.
package androidx.appsearch.app;

import java.util.Map;

public final class AppSearchBatchResult<K, V> {
    private final Map<K, V> successes;
    private final Map<K, AppSearchResult<V>> failures;

    AppSearchBatchResult(Map<K, V> successes, Map<K, AppSearchResult<V>> failures) {
        this.successes = successes;
        this.failures = failures;
    }

    public boolean isSuccess() { return failures.isEmpty(); }

    public Map<K, V> getSuccesses() { return successes; }

    public Map<K, AppSearchResult<V>> getFailures() { return failures; }
}
