// Stand-in for androidx.appsearch (not served by any registry here): how a query matches
// (exact terms or prefixes), which types it looks at, and the page size.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchSpec {
    public static final int TERM_MATCH_EXACT_ONLY = 1;
    public static final int TERM_MATCH_PREFIX = 2;
    public static final int RANKING_STRATEGY_NONE = 0;
    public static final int RANKING_STRATEGY_DOCUMENT_SCORE = 1;

    private final int termMatch;
    private final int resultCountPerPage;
    private final List<String> filterSchemas;
    private final int rankingStrategy;

    SearchSpec(Builder b) {
        termMatch = b.termMatch;
        resultCountPerPage = b.resultCountPerPage;
        filterSchemas = new ArrayList<>(b.filterSchemas);
        rankingStrategy = b.rankingStrategy;
    }

    public int getTermMatch() { return termMatch; }

    public int getResultCountPerPage() { return resultCountPerPage; }

    public List<String> getFilterSchemas() { return filterSchemas; }

    public int getRankingStrategy() { return rankingStrategy; }

    public static final class Builder {
        int termMatch = TERM_MATCH_PREFIX;
        int resultCountPerPage = 10;
        final List<String> filterSchemas = new ArrayList<>();
        int rankingStrategy = RANKING_STRATEGY_NONE;

        public Builder setTermMatch(int match) {
            termMatch = match;
            return this;
        }

        public Builder setResultCountPerPage(int count) {
            resultCountPerPage = count;
            return this;
        }

        public Builder addFilterSchemas(String... schemas) {
            filterSchemas.addAll(Arrays.asList(schemas));
            return this;
        }

        public Builder setRankingStrategy(int strategy) {
            rankingStrategy = strategy;
            return this;
        }

        public SearchSpec build() { return new SearchSpec(this); }
    }
}
