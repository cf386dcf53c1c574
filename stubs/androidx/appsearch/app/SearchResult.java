// Stand-in for androidx.appsearch (not served by any registry here).
package androidx.appsearch.app;

public final class SearchResult {
    private final GenericDocument document;

    SearchResult(GenericDocument document) { this.document = document; }

    public GenericDocument getGenericDocument() { return document; }
}
