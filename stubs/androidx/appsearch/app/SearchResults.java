// Stand-in for androidx.appsearch (not served by any registry here): the matches of one query,
// handed out 10 a page.
package androidx.appsearch.app;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class SearchResults implements Closeable {
    private static final int PAGE_SIZE = 10;

    private final List<SearchResult> all;
    private int next;

    SearchResults(List<SearchResult> all) {
        this.all = all;
    }

    public ListenableFuture<List<SearchResult>> getNextPageAsync() {
        int end = Math.min(all.size(), next + PAGE_SIZE);
        List<SearchResult> page = new ArrayList<>(all.subList(next, end));
        next = end;
        return Futures.immediateFuture(page);
    }

    @Override
    public void close() {}
}
