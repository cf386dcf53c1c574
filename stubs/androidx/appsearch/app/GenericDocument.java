// Stand-in for androidx.appsearch (not served by any registry here): a stored document, its
// identity and string properties.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class GenericDocument {
    private final String namespace;
    private final String id;
    private final String schemaType;
    private final Map<String, String[]> properties;

    GenericDocument(Builder<?> b) {
        namespace = b.namespace;
        id = b.id;
        schemaType = b.schemaType;
        properties = Collections.unmodifiableMap(new LinkedHashMap<>(b.properties));
    }

    public String getNamespace() { return namespace; }

    public String getId() { return id; }

    public String getSchemaType() { return schemaType; }

    public Map<String, String[]> getProperties() { return properties; }

    public String getPropertyString(String name) {
        String[] v = properties.get(name);
        return v == null || v.length == 0 ? null : v[0];
    }

    public static class Builder<B extends Builder<B>> {
        final String namespace;
        final String id;
        final String schemaType;
        final Map<String, String[]> properties = new LinkedHashMap<>();

        public Builder(String namespace, String id, String schemaType) {
            this.namespace = namespace;
            this.id = id;
            this.schemaType = schemaType;
        }

        /** No query ranks by score here: the score is not kept. */
        @SuppressWarnings("unchecked")
        public B setScore(int score) {
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setPropertyString(String name, String... values) {
            properties.put(name, values);
            return (B) this;
        }

        public GenericDocument build() { return new GenericDocument(this); }
    }
}
