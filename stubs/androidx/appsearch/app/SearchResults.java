// Stand-in for androidx.appsearch (not served by any registry here): the matches of one query,
// handed out a page at a time.
package androidx.appsearch.app;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class SearchResults implements Closeable {
    private final List<SearchResult> all;
    private final int pageSize;
    private int next;

    SearchResults(List<SearchResult> all, int pageSize) {
        this.all = all;
        this.pageSize = Math.max(1, pageSize);
    }

    public ListenableFuture<List<SearchResult>> getNextPageAsync() {
        int end = Math.min(all.size(), next + pageSize);
        List<SearchResult> page = new ArrayList<>(all.subList(next, end));
        next = end;
        return Futures.immediateFuture(page);
    }

    @Override
    public void close() {}
}
