// Stand-in for androidx.appsearch (not served by any registry here).
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SetSchemaRequest {
    private final List<AppSearchSchema> schemas;
    private final boolean forceOverride;
    private final int version;

    SetSchemaRequest(List<AppSearchSchema> schemas, boolean forceOverride, int version) {
        this.schemas = schemas;
        this.forceOverride = forceOverride;
        this.version = version;
    }

    public List<AppSearchSchema> getSchemas() { return schemas; }

    public boolean isForceOverride() { return forceOverride; }

    public int getVersion() { return version; }

    public static final class Builder {
        private final List<AppSearchSchema> schemas = new ArrayList<>();
        private boolean forceOverride;
        private int version = 1;

        public Builder addSchemas(AppSearchSchema... add) {
            schemas.addAll(Arrays.asList(add));
            return this;
        }

        public Builder addDocumentClasses(Class<?>... classes) {
            for (Class<?> c : classes) schemas.add(DocumentClassFactory.of(c).getSchema());
            return this;
        }

        public Builder setForceOverride(boolean force) {
            forceOverride = force;
            return this;
        }

        public Builder setVersion(int v) {
            version = v;
            return this;
        }

        public SetSchemaRequest build() { return new SetSchemaRequest(new ArrayList<>(schemas), forceOverride, version); }
    }
}
