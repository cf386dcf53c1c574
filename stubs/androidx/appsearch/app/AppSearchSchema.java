// Stand-in for androidx.appsearch (not served by any registry here): a document type and how
// each of its string properties is indexed.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppSearchSchema {
    private final String schemaType;
    private final List<StringPropertyConfig> properties;

    AppSearchSchema(String schemaType, List<StringPropertyConfig> properties) {
        this.schemaType = schemaType;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getSchemaType() { return schemaType; }

    public List<StringPropertyConfig> getProperties() { return properties; }

    public static final class Builder {
        private final String schemaType;
        private final List<StringPropertyConfig> properties = new ArrayList<>();

        public Builder(String schemaType) { this.schemaType = schemaType; }

        public Builder addProperty(StringPropertyConfig property) {
            properties.add(property);
            return this;
        }

        public AppSearchSchema build() { return new AppSearchSchema(schemaType, new ArrayList<>(properties)); }
    }

    public static final class StringPropertyConfig {
        public static final int INDEXING_TYPE_NONE = 0;
        public static final int INDEXING_TYPE_PREFIXES = 2;

        private final String name;
        private final int indexingType;

        StringPropertyConfig(String name, int indexingType) {
            this.name = name;
            this.indexingType = indexingType;
        }

        public String getName() { return name; }

        public int getIndexingType() { return indexingType; }

        public static final class Builder {
            private final String name;
            private int indexingType = INDEXING_TYPE_NONE;

            public Builder(String name) { this.name = name; }

            public Builder setCardinality(int cardinality) { return this; }

            public Builder setTokenizerType(int tokenizerType) { return this; }

            public Builder setIndexingType(int type) {
                indexingType = type;
                return this;
            }

            public Builder setJoinableValueType(int type) { return this; }

            public StringPropertyConfig build() { return new StringPropertyConfig(name, indexingType); }
        }
    }
}
