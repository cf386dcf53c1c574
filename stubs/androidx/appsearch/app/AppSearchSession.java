// Stand-in for androidx.appsearch (not served by any registry here): a small in-memory index per
// database name. It stores the documents put (a later put with the same namespace and id replaces
// the earlier one) and answers queries whose every term matches a word of an indexed string
// property (as a prefix where the property is indexed by prefixes), case-insensitively.
package androidx.appsearch.app;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AppSearchSession implements Closeable {
    /** One store per database name, kept while the process lives, as an open database would be. */
    private static final Map<String, Store> STORES = new HashMap<>();

    private static final class Store {
        final Map<String, AppSearchSchema> schemas = new LinkedHashMap<>();
        final Map<String, GenericDocument> documents = new LinkedHashMap<>();
    }

    private final Store store;
    private boolean closed;

    AppSearchSession(String databaseName) {
        synchronized (STORES) {
            store = STORES.computeIfAbsent(databaseName, k -> new Store());
        }
    }

    /** Creates a session on the named in-memory database. */
    public static AppSearchSession open(String databaseName) { return new AppSearchSession(databaseName); }

    public ListenableFuture<SetSchemaResponse> setSchemaAsync(SetSchemaRequest request) {
        synchronized (store) {
            checkOpen();
            for (AppSearchSchema s : request.getSchemas()) store.schemas.put(s.getSchemaType(), s);
        }
        return Futures.immediateFuture(new SetSchemaResponse());
    }

    public ListenableFuture<AppSearchBatchResult<String, Void>> putAsync(PutDocumentsRequest request) {
        Map<String, AppSearchResult<Void>> failed = new LinkedHashMap<>();
        synchronized (store) {
            checkOpen();
            for (GenericDocument d : request.getGenericDocuments()) {
                if (!store.schemas.containsKey(d.getSchemaType())) {
                    failed.put(d.getId(), new AppSearchResult<>("Schema type not set: " + d.getSchemaType()));
                } else {
                    store.documents.put(d.getNamespace() + "\u0000" + d.getId(), d);
                }
            }
        }
        return Futures.immediateFuture(new AppSearchBatchResult<>(failed));
    }

    public SearchResults search(String query, SearchSpec spec) {
        String[] terms = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<GenericDocument> hits = new ArrayList<>();
        synchronized (store) {
            checkOpen();
            for (GenericDocument d : store.documents.values()) {
                if (!spec.getFilterSchemas().isEmpty() && !spec.getFilterSchemas().contains(d.getSchemaType())) continue;
                if (matches(d, terms)) hits.add(d);
            }
        }
        List<SearchResult> results = new ArrayList<>();
        for (GenericDocument d : hits) results.add(new SearchResult(d));
        return new SearchResults(results);
    }

    private boolean matches(GenericDocument d, String[] terms) {
        AppSearchSchema schema = store.schemas.get(d.getSchemaType());
        for (String term : terms) {
            if (term.isEmpty()) continue;
            boolean found = false;
            for (AppSearchSchema.StringPropertyConfig p : schema.getProperties()) {
                if (p.getIndexingType() == AppSearchSchema.StringPropertyConfig.INDEXING_TYPE_NONE) continue;
                String[] values = d.getProperties().get(p.getName());
                if (values == null) continue;
                boolean propPrefix = p.getIndexingType() == AppSearchSchema.StringPropertyConfig.INDEXING_TYPE_PREFIXES;
                for (String v : values)
                    for (String word : v.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
                        if (propPrefix ? word.startsWith(term) : word.equals(term)) found = true;
            }
            if (!found) return false;
        }
        return true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("AppSearchSession has already been closed");
    }

    @Override
    public void close() { closed = true; }
}
