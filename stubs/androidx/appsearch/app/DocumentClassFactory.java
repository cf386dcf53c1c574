// Stand-in for androidx.appsearch (not served by any registry here): converts a document class,
// implemented by the generated $$__AppSearch__<Class> beside it.
package androidx.appsearch.app;

import java.util.List;

public interface DocumentClassFactory<T> {
    AppSearchSchema getSchema();

    GenericDocument toGenericDocument(T document);

    List<Class<?>> getDependencyDocumentClasses();

    /** The generated factory of a document class, found by name as AppSearch's compiler names it. */
    @SuppressWarnings("unchecked")
    static <T> DocumentClassFactory<T> of(Class<?> documentClass) {
        String name = documentClass.getName();
        int dot = name.lastIndexOf('.');
        String factory = name.substring(0, dot + 1) + "$$__AppSearch__" + name.substring(dot + 1);
        try {
            return (DocumentClassFactory<T>) Class.forName(factory).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No AppSearch factory for " + name, e);
        }
    }
}
