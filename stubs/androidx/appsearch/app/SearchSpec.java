// Stand-in for androidx.appsearch (not served by any registry here): which document types a query
// looks at. Terms match as prefixes and results come 10 a page, AppSearch's defaults.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchSpec {
    private final List<String> filterSchemas;

    SearchSpec(Builder b) {
        filterSchemas = new ArrayList<>(b.filterSchemas);
    }

    public List<String> getFilterSchemas() { return filterSchemas; }

    public static final class Builder {
        final List<String> filterSchemas = new ArrayList<>();

        public Builder addFilterSchemas(String... schemas) {
            filterSchemas.addAll(Arrays.asList(schemas));
            return this;
        }

        public SearchSpec build() { return new SearchSpec(this); }
    }
}
