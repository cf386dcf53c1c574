// Stand-in for androidx.appsearch (not served by any registry here): documents to store, given as
// document-class objects and converted by their generated factory.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PutDocumentsRequest {
    private final List<GenericDocument> documents;

    PutDocumentsRequest(List<GenericDocument> documents) { this.documents = documents; }

    public List<GenericDocument> getGenericDocuments() { return documents; }

    public static final class Builder {
        private final List<GenericDocument> documents = new ArrayList<>();

        public Builder addDocuments(Collection<?> docs) {
            for (Object d : docs) documents.add(DocumentClassFactory.of(d.getClass()).toGenericDocument(d));
            return this;
        }

        public PutDocumentsRequest build() { return new PutDocumentsRequest(new ArrayList<>(documents)); }
    }
}
