// Stand-in for androidx.appsearch (not served by any registry here).
package androidx.appsearch.app;

import java.util.Collections;
import java.util.Set;

public final class SetSchemaResponse {
    public Set<String> getDeletedTypes() { return Collections.emptySet(); }
}
