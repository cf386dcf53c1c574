// Stand-in for androidx.appsearch's LocalStorage (not served by any registry here): opens a
// session on the in-memory index of the named database.
package androidx.appsearch.localstorage;

import android.content.Context;

import androidx.appsearch.app.AppSearchSession;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LocalStorage {
    private LocalStorage() {}

    public static ListenableFuture<AppSearchSession> createSearchSessionAsync(SearchContext context) {
        return Futures.immediateFuture(AppSearchSession.open(context.getDatabaseName()));
    }

    public static final class SearchContext {
        private final String databaseName;

        SearchContext(String databaseName) { this.databaseName = databaseName; }

        public String getDatabaseName() { return databaseName; }

        public static final class Builder {
            private final String databaseName;

            public Builder(Context context, String databaseName) { this.databaseName = databaseName; }

            public SearchContext build() { return new SearchContext(databaseName); }
        }
    }
}
