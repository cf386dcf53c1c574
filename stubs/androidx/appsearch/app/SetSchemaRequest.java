// Stand-in for androidx.appsearch (not served by any registry here).
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.List;

public final class SetSchemaRequest {
    private final List<AppSearchSchema> schemas;

    SetSchemaRequest(List<AppSearchSchema> schemas) {
        this.schemas = schemas;
    }

    public List<AppSearchSchema> getSchemas() { return schemas; }

    public static final class Builder {
        private final List<AppSearchSchema> schemas = new ArrayList<>();

        public Builder addDocumentClasses(Class<?>... classes) {
            for (Class<?> c : classes) schemas.add(DocumentClassFactory.of(c).getSchema());
            return this;
        }

        public SetSchemaRequest build() { return new SetSchemaRequest(new ArrayList<>(schemas)); }
    }
}
