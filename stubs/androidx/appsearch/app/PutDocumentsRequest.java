// Stand-in for androidx.appsearch (not served by any registry here): documents to store, given as
// document-class objects (converted by their generated factory) or as GenericDocuments.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class PutDocumentsRequest {
    private final List<GenericDocument> documents;

    PutDocumentsRequest(List<GenericDocument> documents) { this.documents = documents; }

    public List<GenericDocument> getGenericDocuments() { return documents; }

    public static final class Builder {
        private final List<GenericDocument> documents = new ArrayList<>();

        public Builder addDocuments(Object... docs) { return addDocuments(Arrays.asList(docs)); }

        public Builder addDocuments(Collection<?> docs) {
            for (Object d : docs) documents.add(DocumentClassFactory.of(d.getClass()).toGenericDocument(d));
            return this;
        }

        public Builder addGenericDocuments(GenericDocument... docs) {
            documents.addAll(Arrays.asList(docs));
            return this;
        }

        public PutDocumentsRequest build() { return new PutDocumentsRequest(new ArrayList<>(documents)); }
    }
}
